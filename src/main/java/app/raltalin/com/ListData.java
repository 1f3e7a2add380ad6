/*
 * Holds one listing record as nineteen string fields, all null until a constructor fills them.
 * Values come only from a constructor, since there are no setters. Every field except division has
 * a getter.
 */
package app.raltalin.com;

public class ListData {
    private String urls=null;
    private String highlight=null;
    private String division=null;
    private String health=null;
    private String web=null;
    private String state=null;
    private String img=null;
    private String linkopen=null;
    private String position=null;
    private String nam=null;
    private String district=null;
    private String org=null;
    private String edu=null;
    private String lastdate=null;
    private String vac=null;
    private String tag=null;
    private String engineer=null;
    private String pubdate=null;
    private String pin=null;

    /**
     * Leaves every field null, so each getter returns null until the full constructor is used
     * instead.
     */
    public ListData() { }

    public String getPin() {
        return pin;
    }

    /**
     * All nineteen parameters are Strings, so swapping two arguments still compiles and quietly
     * stores them under the wrong fields; callers must keep this exact order. The first parameter,
     * url, is stored in the field urls.
     */
    public ListData(String url, String highlight, String division, String health, String web, String state, String img, String linkopen, String position,
                    String nam, String district, String org, String edu, String lastdate, String vac, String tag, String engineer, String pubdate, String pin) {
        this.urls = url;
        this.highlight = highlight;
        this.division = division;
        this.health = health;
        this.web = web;
        this.state = state;
        this.img = img;
        this.linkopen = linkopen;
        this.nam = nam;
        this.district = district;
        this.org = org;
        this.edu = edu;
        this.lastdate = lastdate;
        this.vac = vac;
        this.tag = tag;
        this.engineer = engineer;
        this.pubdate = pubdate;
        this.position = position;
        this.pin = pin;
    }

    public String getDistrict() {
        return district;
    }

    public String getEdu() {
        return edu;
    }

    public String getEngineer() {
        return engineer;
    }

    public String getHealth() {
        return health;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getImg() {
        return img;
    }

    public String getLinkopen() {
        return linkopen;
    }

    public String getNam() {
        return nam;
    }

    public String getOrg() {
        return org;
    }

    public String getPosition() {
        return position;
    }

    public String getPubdate() {
        return pubdate;
    }

    public String getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getVac() {
        return vac;
    }

    public String getWeb() {
        return web;
    }

    public String getLastdate() {
        return lastdate;
    }

    /**
     * Returns the value passed as the constructor's first parameter, url.
     */
    public String getUrls() {
        return urls;
    }



}
