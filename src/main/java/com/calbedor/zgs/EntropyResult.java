/*
 * Carries the arrays produced by Entropy.operation, and each setter stores the given reference.
 * toString passes the 2-D field to Arrays.toString, which shows each row as an array identity
 * rather than its numbers.
 */
package com.calbedor.zgs;

import java.util.Arrays;

public class EntropyResult {
    /**
     * Direction-adjusted values in [1, 2), with one row per sample and one column per indicator.
     */
    private double[][] startardDatas;
    private double[] effectiveArray;
    /**
     * Entropy per column, at most 1; effectiveArray holds 1 minus each entry.
     */
    private double[]  entropyArray;
    /**
     * Weight per column: each utility divided by the total of all utilities, so the weights sum to
     * 1 unless that total is 0.
     */
    private double[] rightArray;

    private double[] scoreArray;

    public double[][] getStartardDatas() {
        return startardDatas;
    }
    public void setStartardDatas(double[][] startardDatas) {
        this.startardDatas = startardDatas;
    }
    public double[] getEffectiveArray() {
        return effectiveArray;
    }
    public void setEffectiveArray(double[] effectiveArray) {
        this.effectiveArray = effectiveArray;
    }
    public double[] getEntropyArray() {
        return entropyArray;
    }
    public void setEntropyArray(double[] entropyArray) {
        this.entropyArray = entropyArray;
    }
    public double[] getRightArray() {
        return rightArray;
    }
    public void setRightArray(double[] rightArray) {
        this.rightArray = rightArray;
    }
    public double[] getScoreArray() {
        return scoreArray;
    }
    public void setScoreArray(double[] scoreArray) {
        this.scoreArray = scoreArray;
    }
    @Override
    public String toString() {
        return "EntropyResult [startardDatas="
                + Arrays.toString(startardDatas) + ", effectiveArray="
                + Arrays.toString(effectiveArray) + ", entropyArray="
                + Arrays.toString(entropyArray) + ", rightArray="
                + Arrays.toString(rightArray) + ", scoreArray="
                + Arrays.toString(scoreArray) + "]";
    }


}
