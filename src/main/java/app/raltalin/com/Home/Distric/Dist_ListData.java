/*
 * Holds one district row: its name and count, set in the constructor and changeable through
 * setters. getDistrictName returns the name as stored, before any capitalization.
 */
package app.raltalin.com.Home.Distric;

public class Dist_ListData {
    private String districtName;
    private int count;

    public Dist_ListData(String districtName, int count) {
        this.districtName = districtName;
        this.count = count;
    }


    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
