/*
 * Holds one tag's name and its count, set once by the constructor and read through the two
 * getters.
 */
package app.raltalin.com.Home.Tagzz;

public class Tagz_ListData {//Model class  TNam,tCoun
    private String TNam;
    private int tCoun;

// Constructor

    public Tagz_ListData(String TNam, int tCoun) {
        this.TNam = TNam;
        this.tCoun = tCoun;
    }

    public String getTagzNam() {
        return TNam;
    }

    public int getTCoun() {
        return tCoun;
    }


}
