/*
 * Carries the outputs of FactorAnalysis.operation as the plain arrays it produced.
 */
package com.calbedor.zgs;

public class FactorResult {
    /**
     * Correlation matrix of the indicators, with 1 on the diagonal.
     */
    private double[][] relv;
    /**
     * One row per singular value: the value, its share and the cumulative share.
     */
    private double[][] eigensratio;
    /**
     * Holds the diagonal singular-value matrix S, despite the field's name.
     */
    private double[][] eigenVectors;

    /**
     * The first k columns of V, one row per indicator.
     */
    private double[][] eigenSdVectors;
    /**
     * One single-element row per indicator, holding that indicator's text equation.
     */
    private String[][] factorModelStr;

    public double[][] getRelv() {
        return relv;
    }
    public void setRelv(double[][] relv) {
        this.relv = relv;
    }
    public double[][] getEigensratio() {
        return eigensratio;
    }
    public void setEigensratio(double[][] eigensratio) {
        this.eigensratio = eigensratio;
    }
    public double[][] getEigenVectors() {
        return eigenVectors;
    }
    public void setEigenVectors(double[][] eigenVectors) {
        this.eigenVectors = eigenVectors;
    }
    public double[][] getEigenSdVectors() {
        return eigenSdVectors;
    }
    public void setEigenSdVectors(double[][] eigenSdVectors) {
        this.eigenSdVectors = eigenSdVectors;
    }
    public String[][] getFactorModelStr() {
        return factorModelStr;
    }
    public void setFactorModelStr(String[][] factorModelStr) {
        this.factorModelStr = factorModelStr;
    }


}
