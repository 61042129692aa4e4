/*
 * Scores samples by the entropy weight method, with rows as samples and columns as indicators.
 * Each column is rescaled by its direction flag and the rescaled values become column proportions.
 * Each column's entropy gives its weight, and each row scores the weighted sum of its rescaled
 * values. The intermediate arrays come back in an EntropyResult. A null input returns null, and an
 * empty outer array throws on sampledatas[0].
 */
package com.calbedor.zgs;

import java.util.Arrays;

/**
 * 实现 熵值法
 * @param sampledatas, 这里是原始数据，每一行作为一个样本，每一列作为一个指标。
 * @param direction, 这里是指标的正逆向，1表示正向， 0 表示反向。
 */
public class Entropy {

    private static double log2(double d){
        return Math.log(d)/Math.log(2);
    }
    public static EntropyResult operation(double[][] sampledatas,int[] direction) throws Exception{
        if(sampledatas == null){
            return null;
        }
        EntropyResult entropyResult = new EntropyResult();
        //1、正向化，
        //2、归一化。
        //3、熵值确认。
        //4、熵权重。
        //5、计算。得分。

        //1.求解出，每一列的最大， 最小值。

        double[] maxRow = new double[sampledatas[0].length];
        double[] minRow = new double[sampledatas[0].length];

        double [][] startardDatas = new double[sampledatas.length][sampledatas[0].length];

        for (int i = 0; i < sampledatas[0].length; i++) {
            double[] columnArray = new double[sampledatas.length];

            for (int j = 0; j < sampledatas.length; j++) {
                columnArray[j] = sampledatas[j][i];
            }

            // Sorting a copy of the column leaves the input rows in their order; only the two ends
            // are kept, as min and max.
            Arrays.sort(columnArray);

            minRow[i] = columnArray[0];
            maxRow[i] = columnArray[columnArray.length-1];
        }

        //2.正向化，归一化
        for (int i = 0; i < sampledatas[0].length; i++) {
            // direction needs one entry per column. A flag other than 1 or 0 leaves that column at
            // 0, so its proportions later become 0/0 = NaN.
            if(direction[i] == 1){
                for (int j = 0; j < sampledatas.length; j++) {
                    double curPram = sampledatas[j][i];
                    // The +1 in the denominator keeps constant columns at 1 rather than 0/0. The
                    // trailing +1 keeps every value in [1, 2), so the logarithm below never sees
                    // 0. A column 2, 4, 6 gives 1, 1.4 and 1.8.
                    startardDatas[j][i] = (curPram - minRow[i]) / (maxRow[i] - minRow[i] + 1) + 1;
                }
            }else if(direction[i] == 0){
                for (int j = 0; j < sampledatas.length; j++) {
                    double curPram = sampledatas[j][i];
                    startardDatas[j][i] = (maxRow[i] - curPram) / (maxRow[i] - minRow[i] + 1) + 1;
                }
            }
        }
        //3.求解出各评价指数的比重,得到纯结果。
        double[][]contributeDatas = new double[sampledatas.length][sampledatas[0].length];

        for (int i = 0; i < startardDatas[0].length ; i++) {
            double sum = 0d;
            for (int j = 0; j < startardDatas.length; j++) {
                sum += startardDatas[j][i];
            }
            for (int j = 0; j < startardDatas.length; j++) {
                double curItem = startardDatas[j][i];
                // Continuing the example, the column sum 4.2 gives proportions of about 0.238,
                // 0.333 and 0.429.
                contributeDatas[j][i] = curItem/sum;
            }
        }

        //4.计算熵值:
        //首先计算分量。分别做了ln之后，再做乘法。进行求和运算。
        double [][]contributesArray = new double[sampledatas.length][sampledatas[0].length];
        for (int i = 0; i < contributeDatas.length; i++) {
            for (int j = 0; j < contributeDatas[0].length; j++) {
                double curItem = contributeDatas[i][j];
                contributesArray[i][j] = curItem * Math.log(curItem);
            }
        }
        // Scales each entropy to at most 1 for n samples. With a single sample ln(1) is 0, so k
        // becomes infinite and the entropies NaN.
        double k = 1d/Math.log(sampledatas.length);
        //通过竖列求和，进行一个求和运算。
        double [] entropyArray = new double[sampledatas[0].length];
        for (int i = 0; i < contributesArray[0].length; i++) {
            double sum = 0d;
            for (int j = 0; j < contributesArray.length; j++) {
                sum += contributesArray[j][i];
            }
            entropyArray[i] = -k*sum;
        }

        //5.计算信息熵的效用值。
        double [] effectiveArray = new double[contributeDatas[0].length];
        double sumDj = 0d;
        for (int i = 0; i < entropyArray.length; i++) {
            // A column with equal proportions, such as a constant one, has entropy 1 and utility
            // 0, so it gets no weight; the more a column's values differ, the more it weighs.
            effectiveArray[i] = 1 - entropyArray[i];
            sumDj += effectiveArray[i];
        }
        //6. 求信息熵的权重。
        double[] rightArray = new double[contributeDatas[0].length];
        for (int i = 0; i < effectiveArray.length; i++) {
            rightArray[i] = effectiveArray[i] / sumDj;
        }

        //7. 将得到的 标准化的权重 带入标准化的数据。
        //其实也就套公式。
        double[] scoreArray = new double[sampledatas.length];
        for (int i = 0; i < startardDatas.length; i++) {
            double resultItem = 0d;
            for (int j = 0; j < startardDatas[0].length; j++) {
                // Scores use the rescaled values from step 2, not the proportions, so each score
                // lies in [1, 2) when the weights sum to 1.
                resultItem += startardDatas[i][j] * rightArray[j];
            }
            scoreArray[i] = resultItem;
        }



        entropyResult.setStartardDatas(startardDatas);
        entropyResult.setEffectiveArray(effectiveArray);
        entropyResult.setEntropyArray(entropyArray);
        entropyResult.setRightArray(rightArray);
        entropyResult.setScoreArray(scoreArray);


        return entropyResult;
    }

}
