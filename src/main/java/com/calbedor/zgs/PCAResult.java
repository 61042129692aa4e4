/*
 * Carries the arrays that PCA.operation produces, from the centred input through the covariance
 * and the axes to the projected data.
 */
package com.calbedor.zgs;

public class PCAResult {
    /**
     * The column-centred input multiplied by avgratio, n×m.
     */
    private double[][] dataAdjust;//每列 均值化

    /**
     * m×m covariance: the centred data's transpose times itself, divided by n-1.
     */
    private double[][] cov;

    /**
     * Each row holds a singular value times smpratio and its share of the values' sum.
     */
    private double[][] eigensratio;

    private double[][] eigenVectors;

    /**
     * The first k columns of V, one row per indicator, used as the projection matrix.
     */
    private double[][] eigenSdVectors;

    /**
     * n×k matrix of each sample's coordinates on the k axes.
     */
    private double[][] finalData;//结果 X*L 公式，矩阵乘法

    public double[][] getDataAdjust() {
        return dataAdjust;
    }
    public void setDataAdjust(double[][] dataAdjust) {
        this.dataAdjust = dataAdjust;
    }
    public double[][] getCov() {
        return cov;
    }
    public void setCov(double[][] cov) {
        this.cov = cov;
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
    public double[][] getFinalData() {
        return finalData;
    }
    public void setFinalData(double[][] finalData) {
        this.finalData = finalData;
    }



}
