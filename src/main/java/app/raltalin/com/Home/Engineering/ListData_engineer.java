/*
 * Holds one engineering entry: a name and a count, both set at construction and changeable through
 * setters. getCount returns the count field, and a null name is accepted and returned as is.
 */
package app.raltalin.com.Home.Engineering;

public class ListData_engineer {
    private String E_TheName;
    private int E_IsCount;

    public ListData_engineer(String E_TheName, int is_count) {
        this.E_TheName = E_TheName;
        this.E_IsCount = is_count;
    }

    public String getE_TheName() {
        return E_TheName;
    }

    public void setE_TheName(String E_TheName) {
        this.E_TheName = E_TheName;
    }

    public int getCount() {
        return E_IsCount;
    }

    public void setE_IsCount(int is_count) {
        this.E_IsCount = is_count;
    }
}
