/*
 * Sorudurum carries one row of the bilgiler table, its four fields in the column order that
 * SQliteHelper writes in Sorudurumekle and reads by index in Sorudurumlarigetir.
 */
package com.pelnetra.aytcografya.Model;

/**
 * Per-question state kept by SQliteHelper.
 */
public class Sorudurum {
    int soruid;
    int konuid;
    String sorudurum;
    String isaretlenencevap;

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

    public String getIsaretlenencevap() {
        return isaretlenencevap;
    }

    public void setIsaretlenencevap(String isaretlenencevap) {
        this.isaretlenencevap = isaretlenencevap;
    }

    /**
     * The read methods fill fields through setters; Sorudurumlarigetirhepsi sets only sorudurum,
     * so soruid and konuid stay 0 and isaretlenencevap stays null.
     */
    public Sorudurum(){

    }

    public Sorudurum(int soruid, int konuid, String sorudurum,String isaretlenencevap){
        this.soruid=soruid;
        this.konuid=konuid;
        this.sorudurum=sorudurum;
        this.isaretlenencevap=isaretlenencevap;
    }


}
