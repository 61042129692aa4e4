/*
 * JUnit 4 check of FactorAnalysis.operation on a four-row, three-column sample: the correlation
 * matrix, the eigenvalue ratio table, how many factors are kept, and the text model built for each
 * variable from its loadings.
 */
package com.calbedor.zgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FactorAnalysisTest {

    @Test
    public void operationBuildsCorrelationsAndFactorModels() {
        // Column 2 is -2 × column 1; column 3 has correlation -0.2 with column 1.
        double[][] data = {{1, -2, 1.5}, {2, -4, -1.5}, {3, -6, -0.5}, {4, -8, 0.5}};
        FactorResult r = FactorAnalysis.operation(data, 0);

        double[][] relv = r.getRelv();
        assertArrayEquals(new double[] {1, -1, -0.2}, relv[0], 1e-12);
        assertArrayEquals(new double[] {-1, 1, 0.2}, relv[1], 1e-12);
        assertArrayEquals(new double[] {-0.2, 0.2, 1}, relv[2], 1e-12);

        // Eigenvalues (3 ± √1.32) / 2 and 0 sum to 3: cumulative shares 0.69, 1, 1, so k becomes 2.
        double[][] ratio = r.getEigensratio();
        // In each ratio row, column 0 is the eigenvalue and column 2 is the cumulative share: (3 +
        // √1.32) / 2 ≈ 2.07 out of a total of 3 gives ≈ 0.69.
        assertEquals((3 + Math.sqrt(1.32)) / 2, ratio[0][0], 1e-9);
        assertEquals((3 + Math.sqrt(1.32)) / 6, ratio[0][2], 1e-9);
        assertEquals(1, ratio[1][2], 1e-9);

        double[][] v = r.getEigenSdVectors();
        String[][] models = r.getFactorModelStr();
        assertEquals(3, models.length);
        boolean negativeSecond = false;
        for (int i = 0; i < 3; i++) {
            // Each variable gets exactly two loadings, one for each kept factor.
            assertEquals(2, v[i].length);
            // A negative second loading brings its own minus sign into the text, while a
            // non-negative one gets a "+" prefix.
            String second = (v[i][1] < 0 ? "" : "+") + v[i][1] + "F2";
            negativeSecond |= v[i][1] < 0;
            assertEquals("X" + (i + 1) + " = " + v[i][0] + "F1" + second, models[i][0]);
        }
        // At least one second loading must be negative, so that the case without a "+" prefix is
        // actually tested.
        assertTrue(negativeSecond);
    }
}
