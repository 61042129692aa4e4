/*
 * Extracts factors from a sample matrix through its correlation matrix. It computes column means
 * and sample standard deviations, builds the correlation matrix and decomposes it with Jama's SVD.
 * It reports each singular value with its share and cumulative share, keeps the first k columns of
 * V as loadings, and writes one text equation per indicator. When k is below 1, it becomes the
 * first count whose cumulative share passes 0.9.
 */
package com.calbedor.zgs;

import Jama.Matrix;
import Jama.SingularValueDecomposition;

/**
 * 因子分析
 * @param sampledatas, 每行数据代表一个样本点，每列代表一个指标
 * @param k, 特征值个数。
 */
public class FactorAnalysis {

    public static FactorResult operation(double[][] sampledatas, int k) {

        FactorResult result = new FactorResult();

        //每行数据代表一个样本点，每列代表一个指标，sampledatas为输入数据
        //记X。

        //求各列（标量）的平均值，并记为avg。
        //求各项数值减去各列标量在平均值。即Xi - avg。
        double [][] Y = new double[sampledatas.length][sampledatas[0].length];
        double [] avgs = new double[sampledatas[0].length];
        double [] stds = new double[sampledatas[0].length];

        for (int i = 0; i < sampledatas[0].length; i++) {
            double avg = 0;
            for (int j = 0; j < sampledatas.length; j++) {
                avg += sampledatas[j][i];
            }
            avg /= sampledatas.length;
            avgs[i] = avg;

            double s = 0;
            for (int j = 0; j < Y.length; j++) {
                Y [j][i]  = sampledatas[j][i] - avg;
                s+=Math.pow(sampledatas[j][i] - avg,2);
            }
            // Sample standard deviation with n-1 in the denominator, so at least two rows are
            // needed; a single row gives 0/0 = NaN.
            stds[i] = Math.sqrt(s/(Y.length-1));
        }

        //求各项指标间的相关系数矩阵R。
        double[][] relv = new double[sampledatas[0].length][sampledatas[0].length];
        for (int i = 0; i < sampledatas[0].length; i++) {
            for (int j = 0; j < sampledatas[0].length; j++) {
                if(i==j)
                    relv[i][j]=1;
                else{
                    double cov = 0;
                    for (int k2 = 0; k2 < sampledatas.length; k2++) {
                        cov+=(sampledatas[k2][i] - avgs[i])*(sampledatas[k2][j]-avgs[j]);
                    }
                    cov = cov/(sampledatas.length-1);

                    // A zero-deviation column equals its mean throughout, so its covariance with
                    // every other column is 0 and dividing by 0.00001 turns those entries into 0.
                    if(stds[i]==0 || stds[j] ==0)
                        relv[i][j] = cov/0.00001;
                    else
                        relv[i][j] = cov/(stds[i]*stds[j]);

                }
            }
        }

        result.setRelv(relv);

        Matrix C = new Matrix(relv) ;
        SingularValueDecomposition svd = C.svd();
        Matrix S = svd.getS();

        double[][] ses = S.getArray();
        // The stored array is S, the diagonal matrix of singular values in decreasing order; its
        // diagonal drives the shares below.
        result.setEigenVectors(ses);

        //方差解释率。
        double[][] eigensratio = new double[ses.length][3];
        double total = 0;
        for (int i = 0; i < ses.length; i++) {
            total+=ses[i][i];
        }

        // Guards the share division. With an all-zero diagonal, every share and cumulative share
        // is 0, and an automatic k stays below 1.
        if(total== 0){
            total = 0.00001;
        }

        double cumulative = 0;
        for (int i = 0; i < ses.length; i++) {

            // Row layout is value, share of their sum, and cumulative share. Example: shares
            // 0.6, 0.35, 0.05 give 0.6, 0.95, 1.0, so k < 1 becomes 2.
            double[] ks= new double[3];
            ks[0] = ses[i][i];
            ks[1] = ses[i][i]/total;
            cumulative+=ks[1];
            ks[2] = cumulative;
            if(cumulative>0.9 && k<1){
                k = i+1;
            }
            eigensratio[i] = ks;
        }
        result.setEigensratio(eigensratio);

        //求特征向量。
        Matrix V = svd.getV();
        double[][] av = V.getArray();

        // k must not exceed the number of indicators, or av[i][l] throws. A k left at 0 yields
        // empty loading rows, and a negative k throws here.
        double[][]eigenSdVectors = new double[av.length][k];
        for (int i = 0; i < av.length; i++) {
            for (int l = 0; l < k; l++) {
                eigenSdVectors[i][l] = av[i][l];
            }
        }
        result.setEigenSdVectors(eigenSdVectors);



        //特征模型
        String[][]factorModelStr = new String[av.length][1];
        for (int i = 0; i < factorModelStr.length; i++) {
            String str = "X"+(i+1) + " = ";
            for (int j = 0; j < k; j++) {
                // Non-negative terms after the first get a "+", while negatives carry their own
                // sign, so loadings 0.5 and -0.2 give "X1 = 0.5F1-0.2F2".
                if(eigenSdVectors[i][j]>=0){
                    if(j>0)
                        str = str + "+" + eigenSdVectors[i][j] + "F" + (j+1);
                    else
                        str = str + eigenSdVectors[i][j] + "F" + (j+1);
                }else{
                    str = str +  eigenSdVectors[i][j] + "F" + (j+1);
                }
            }
            factorModelStr[i]=new String[]{str};
        }
        result.setFactorModelStr(factorModelStr);

        return result;

    }


}
