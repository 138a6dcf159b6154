package com.pelnetra.aytcografya.Model;

/**
 * Per-question state kept by SQliteHelper. isaretlenensoru is stored in the isaretlenencevap
 * column.
 */
public class Sorudurum {
    int soruid;
    int konuid;
    String sorudurum;
    String isaretlenensoru;

    public int getSoruid() {
        return soruid;
    }

    public void setSoruid(int soruid) {
        this.soruid = soruid;
    }

    public int getKonuid() {
        return konuid;
    }

    public void setKonuid(int konuid) {
        this.konuid = konuid;
    }

    public String getSorudurum() {
        return sorudurum;
    }

    public void setSorudurum(String sorudurum) {
        this.sorudurum = sorudurum;
    }

    public String getIsaretlenensoru() {
        return isaretlenensoru;
    }

    public void setIsaretlenensoru(String isaretlenensoru) {
        this.isaretlenensoru = isaretlenensoru;
    }

    /**
     * Sorudurumlarigetirhepsi sets only sorudurum, so the other fields stay 0 or null.
     */
    public Sorudurum(){

    }

    public Sorudurum(int soruid, int konuid, String sorudurum,String isaretlenensoru){
        this.soruid=soruid;
        this.konuid=konuid;
        this.sorudurum=sorudurum;
        this.isaretlenensoru=isaretlenensoru;
    }


}
