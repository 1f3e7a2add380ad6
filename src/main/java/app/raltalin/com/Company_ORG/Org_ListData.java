/*
 * Holds one company as read from the database: its web key, name, image address and district, plus
 * a match count that AT_ORG_Home sets from the number of job items with the same web value.
 */
package app.raltalin.com.Company_ORG;

public class Org_ListData {



    private String web ;
    private String nam ;
    private String img ;
    private String district;
    /**
     * A count of zero drops the company when AT_ORG_Home filters.
     */
    private int matchCount;


    public Org_ListData() {
        // Default constructor required for Firebase
    }

    public Org_ListData(String web, String img , String nam, String district) {
        this.web = web;
        this.img = img;
        this.nam = nam;
        this.district = district;

        this.matchCount = 0;
    }

    public String getWeb() {
        return web;
    }

    public String getNam() {
        return nam;
    }

    public String getDistrict() {
        return district;
    }


    public String getImg() {
        return img;
    }


    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }
}
