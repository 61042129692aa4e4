/*
 * Projects centred samples onto principal axes. It subtracts each column's mean and multiplies by
 * avgratio, then forms the covariance matrix A^T A/(n-1) and decomposes it with Jama's SVD. It
 * reports each singular value times smpratio together with its share. Finally it multiplies the
 * centred data by the first k columns of V. A null input returns null.
 */
package com.calbedor.zgs;

import Jama.Matrix;
import Jama.SingularValueDecomposition;

/**
 * sampledatas 样本数组。输入
 * avgratio: 均值比例。
 * smpratio: 方差比例。
 * k:  因子数。本方法中，我们要求得到的主因子数。
 */
public class PCA {


    public static PCAResult operation(double[][]sampledatas,double avgratio, double smpratio, int k) throws Exception {
        if(sampledatas == null){
            return null;
        }
        PCAResult pcaResult = new PCAResult();
        //1: 数据均值化。
        double[][] dataAdjust = new double[sampledatas.length][sampledatas[0].length];//求解出的均值数据。

        //每一列求解一个平均值。
        for (int i = 0; i < sampledatas[0].length; i++) {
            //求解出平均值。
            double avg = 0d;
            for (int j = 0; j < sampledatas.length; j++) {
                avg += sampledatas[j][i];
            }

            avg = avg/sampledatas.length;
            //填写到整个平均值数据。
            for (int j = 0; j < dataAdjust.length; j++) {
                // A column 1, 2, 3 with avgratio 2 becomes -2, 0, 2. The covariance then scales by
                // avgratio squared and the projected data by avgratio.
                dataAdjust[j][i] = (sampledatas[j][i] - avg) * avgratio;//一个标量。
            }
        }

        pcaResult.setDataAdjust(dataAdjust);

        //2:求解协方差矩阵。
        Matrix A = new Matrix(dataAdjust);
        Matrix B = A.transpose();
        Matrix C  = B.times(A);
        // Divides by n-1, so a single-row input yields non-finite covariances.
        C = C.times(1./(dataAdjust.length-1));
        double[][] cov = C.getArray();
        pcaResult.setCov(cov);

        SingularValueDecomposition svd = C.svd();
        Matrix S = svd.getS();
        // smpratio scales the reported values only. The shares are ratios of the values, so
        // it cancels there, unless it is 0, which makes every share 0.
        S = S.times(smpratio);
        double[][] eigens = S.getArray();

        //求解出特征值的占比
        double[][]eigensratio = new double[eigens.length][2];
        double total = 0;
        for (int i = 0; i < eigens.length; i++) {
            total+=eigens[i][i];
        }

        if(total==0)
            total = 0.00001;

        for (int i = 0; i < eigens.length; i++) {
            double[] ks = new double[2];
            ks[0]=eigens[i][i];
            ks[1]=eigens[i][i]/total;
            eigensratio[i]=ks;
        }

        pcaResult.setEigensratio(eigensratio);

        Matrix V =  svd.getV();
        // Copies k columns of V; a k above the number of indicators makes V.get throw.
        double[][] eigenSdVectors = new double[cov.length][k];

        for (int i = 0; i < eigenSdVectors.length; i++) {
            for (int j = 0; j < eigenSdVectors[i].length; j++) {
                eigenSdVectors[i][j] = V.get(i, j);
            }
        }

        pcaResult.setEigenSdVectors(eigenSdVectors);
        Matrix eigenSdVectorsX = new Matrix(eigenSdVectors);
        // Each row of the result holds one centred sample's coordinates on the k axes, giving an
        // n×k matrix.
        Matrix finalDataX = A.times(eigenSdVectorsX);
        pcaResult.setFinalData(finalDataX.getArray());

        return pcaResult;
    }



}
