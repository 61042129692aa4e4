/*
 * JUnit 4 checks of PCA.operation: centring of the data, covariance with an n − 1 divisor, the
 * eigenvalue ratio table, selection of the eigenvectors, the projected scores, and a null result
 * for null input.
 */
package com.calbedor.zgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PCATest {

    @Test
    public void operationProjectsOnTheFirstComponents() throws Exception {
        // Centred columns {-2, 0, 2} and {-4, 0, 4}: cov = A'A / (3 - 1) = {{4, 8}, {8, 16}}.
        PCAResult r = PCA.operation(new double[][] {{1, 2}, {3, 6}, {5, 10}}, 1, 2, 1);
        assertArrayEquals(new double[] {-2, -4}, r.getDataAdjust()[0], 1e-12);
        assertArrayEquals(new double[] {4, 8}, r.getCov()[0], 1e-12);
        assertArrayEquals(new double[] {8, 16}, r.getCov()[1], 1e-12);

        // Eigenvalues 20 and 0; smpratio 2 scales the value, not the share.
        assertArrayEquals(new double[] {40, 1}, r.getEigensratio()[0], 1e-9);
        // Row 0 holds 20 × 2 = 40 and a share of 20 / (20 + 0) = 1, so the zero eigenvalue in row
        // 1 has a share of 0.
        assertEquals(0, r.getEigensratio()[1][1], 1e-9);

        // The first direction is ±(1, 2)/√5, so the scores are ±(-10, 0, 10)/√5.
        double[][] v = r.getEigenSdVectors();
        assertEquals(1, v[0].length);
        // The sign of an eigenvector is not fixed, so the expected scores are multiplied by the
        // sign of the first component.
        double sign = Math.signum(v[0][0]);
        assertEquals(2 * v[0][0], v[1][0], 1e-9);
        double[][] scores = r.getFinalData();
        assertEquals(3, scores.length);
        assertEquals(1, scores[0].length);
        // The centred row (−2, −4) dotted with (1, 2)/√5 gives −10/√5, and the centre row (0, 0)
        // gives 0.
        assertEquals(-10 / Math.sqrt(5) * sign, scores[0][0], 1e-9);
        assertEquals(0, scores[1][0], 1e-9);
        assertEquals(10 / Math.sqrt(5) * sign, scores[2][0], 1e-9);

        // cov = diag(8, 2) / 3: the shares are 0.8 and 0.2 of the eigenvalue sum.
        double[][] ratio = PCA.operation(new double[][] {{-2, 0}, {2, 0}, {0, -1}, {0, 1}}, 1, 1, 2).getEigensratio();
        // Both column means are already zero, so the sums of squares 8 and 2, divided by 4 − 1,
        // give the covariance diagonal directly.
        assertEquals(0.8, ratio[0][1], 1e-9);
        assertEquals(0.2, ratio[1][1], 1e-9);
    }

    @Test
    public void operationReturnsNullForNullData() throws Exception {
        assertNull(PCA.operation(null, 1, 1, 1));
    }
}
