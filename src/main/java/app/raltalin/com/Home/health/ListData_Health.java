/*
 * Holds one health entry's name and count, which HealthAdapter reads to fill a row and to build
 * the ViewAll extra; both fields can still be changed through the setters after construction.
 */
package app.raltalin.com.Home.health;

public class ListData_Health {


    private String H_TheName;
    private int H_count;


    public ListData_Health(String health_TheName, int health_count) {
        H_TheName = health_TheName;
        H_count = health_count;
    }

    public String getHealthname() {
        return H_TheName;
    }

    public void setH_TheName(String h_TheName) {
        H_TheName = h_TheName;
    }

    public int getH_count() {
        return H_count;
    }

    public void setH_count(int h_count) {
        H_count = h_count;
    }


}
