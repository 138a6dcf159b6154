package com.pelnetra.aytcografya.Model;

/**
 * One category row from the icerikler table. DatabaseAcces.Iceriklerigetir fills it by column
 * position 0 and 1.
 */
public class Icerikler {
    int id;
    String baslik;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBaslik() {
        return baslik;
    }

    public void setBaslik(String baslik) {
        this.baslik = baslik;
    }

    public Icerikler(){

    }
}
