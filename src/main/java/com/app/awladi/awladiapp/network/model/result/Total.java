/*
 * Serializable holder of five integer scores and a separately stored total; calculateTotal derives
 * an average from the five scores and never reads the stored total field.
 */
package com.app.awladi.awladiapp.network.model.result;

import java.io.Serializable;

public class Total implements Serializable {
    private int emany;
    private int sloky;
    private int akly;
    private int nfsy;
    private int osry;
    /**
     * Changed only through setTotal; calculateTotal neither reads nor updates it.
     */
    private int total;

    public int getEmany() {
        return emany;
    }

    public void setEmany(int emany) {
        this.emany = emany;
    }

    public int getSloky() {
        return sloky;
    }

    public void setSloky(int sloky) {
        this.sloky = sloky;
    }

    public int getAkly() {
        return akly;
    }

    public void setAkly(int akly) {
        this.akly = akly;
    }

    public int getNfsy() {
        return nfsy;
    }

    public void setNfsy(int nfsy) {
        this.nfsy = nfsy;
    }

    public int getOsry() {
        return osry;
    }

    public void setOsry(int osry) {
        this.osry = osry;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int calculateTotal() {
        int total = emany + sloky + akly + nfsy + osry;
        // Integer division truncates the mean: scores 3, 4, 4, 5 and 5 sum to 21 and give 4, not
        // 4.2.
        return total / 5;
    }
}
