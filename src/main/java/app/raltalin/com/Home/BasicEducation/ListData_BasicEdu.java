/*
 * Holds one education entry: a name and its count. Both are set at construction and can be changed
 * through setters, and getCount returns the count field.
 */
package app.raltalin.com.Home.BasicEducation;

public class ListData_BasicEdu {
    private String BEdu_TheName;
    private int BEdu_IsCount;


    public ListData_BasicEdu(String BEdu_TheName, int is_count) {
        this.BEdu_TheName = BEdu_TheName;
        this.BEdu_IsCount = is_count;
    }

    public String getBEdu_TheName() {
        return BEdu_TheName;
    }

    public void setBEdu_TheName(String BEdu_TheName) {
        this.BEdu_TheName = BEdu_TheName;
    }

    public int getCount() {
        return BEdu_IsCount;
    }

    public void setBEdu_IsCount(int is_count) {
        this.BEdu_IsCount = is_count;
    }
}
