/*
 * Holds the outputs of AHP.sqrtweight. The fields default to zero and an empty weight array, so
 * toString works before any setter runs, and setWeights keeps the caller's array, not a copy.
 */
package com.calbedor.zgs;

import java.util.Arrays;

public class AHPResult {
    private double[]weights = new double[0];
    private double CI = 0;
    private double  RI = 0;
    private double CR = 0;
    /**
     * sqrtweight sets this to the sum of each weight times its column sum, the principal
     * eigenvalue estimate that CI is built from.
     */
    private double lamta = 0;//总的排列,权重相加的得分。

    public double[] getWeights() {
        return weights;
    }
    public void setWeights(double[] weights) {
        this.weights = weights;
    }
    public double getCI() {
        return CI;
    }
    public void setCI(double cI) {
        CI = cI;
    }
    public double getRI() {
        return RI;
    }
    public void setRI(double rI) {
        RI = rI;
    }
    public double getCR() {
        return CR;
    }
    public void setCR(double cR) {
        CR = cR;
    }
    public double getLamta() {
        return lamta;
    }
    public void setLamta(double lamta) {
        this.lamta = lamta;
    }
    @Override
    public String toString() {
        return "AHPResult [weights=" + Arrays.toString(weights) + ", CI="
                + CI + ", RI=" + RI + ", CR=" + CR + ", lamta=" + lamta + "]";
    }
}
