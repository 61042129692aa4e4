/*
 * Derives priority weights from a square pairwise comparison matrix by the geometric-mean method
 * and checks how consistent the matrix is. sqrtweight fills an AHPResult with the weights, the
 * eigenvalue estimate lamta, CI, RI and CR. round is a separate helper for half-up rounding to a
 * fixed number of decimals.
 */
package com.calbedor.zgs;

import java.math.BigDecimal;

public class AHP {
    /**
     * Random consistency index, read at position N-1 for an N×N matrix, so N=3 uses 0.52; the
     * table has 30 entries, so orders above 30 throw ArrayIndexOutOfBoundsException.
     */
    public final static double[] RIS = {0.0,0.0,0.52,0.89,1.12,1.26,1.36,1.41,1.46
            ,1.49,1.52,1.54,1.56,1.58
            ,1.59,1.5943, 1.6064, 1.6133, 1.6207, 1.6292, 1.6385, 1.6403 , 1.6462 , 1.6497 , 1.6556 , 1.6587 , 1.6631 , 1.6670 , 1.6693 , 1.6724 };

    public final static double CRLIMIT = 0.1;

    public static AHPResult sqrtweight(double[][] dataArrays){
        AHPResult ahpResult = new AHPResult();

        int N = dataArrays.length;

        double wf[] =new double[N];
        double tw = 0;
        for(int i=0;i<N;i++){
            double[] ds = dataArrays[i];
            double product = 1;
            for(int j=0;j<N;j++){
                product *= ds[j];
            }
            // Takes the geometric mean of row i. For main's matrix a, the rows give about 0.405,
            // 2.466 and 1, which normalize below to weights near 0.105, 0.637 and 0.258. A zero
            // entry zeroes its row's weight.
            wf[i] = Math.pow(product, 1./N);
            tw+=wf[i];
        }

        double[] ws = new double[N];
        for(int i=0;i<N;i++){
            ws[i] = wf[i]/tw;
        }
        double[] rs= new double[N];
        for(int i=0;i<N;i++){
                double total = 0;
                for(int j=0;j<N;j++){
                    total +=  dataArrays[j][i];
                }
            rs[i]=total;
        }

        double lamta = 0;
        for(int i=0;i<N;i++){
            lamta = lamta+ ws[i] * rs[i];
        }

        double CI = 0, RI=0 , CR = 0;

        // Orders 1 and 2 leave CI, RI and CR at 0, because their RI entries are 0 and CR would
        // divide by zero.
        if(N>2){
            CI = (lamta-N)/(N-1);
            RI = RIS[N-1];
            CR = CI / RI;
        }

        ahpResult.setCI(CI);
        ahpResult.setCR(CR);
        ahpResult.setRI(RI);
        ahpResult.setLamta(lamta);
        ahpResult.setWeights(ws);

        return ahpResult;
    }
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so round(2.345, 2) gives
        // 2.35 instead of rounding the binary value.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static void main(String[] args ){
        double a[][] = {{1,0.2,1./3.},{5,1,3},{3,1./3.,1}};
        double b[][] = {{1,0.2},{5,1}};
        System.out.println(AHP.sqrtweight(a));
    }
}
