/*
 * JUnit 4 checks of AHPUtil. parse turns an entity's named comparisons into a matrix. operation
 * weights each rule's plan weights by the rule weights, ranks the plans, and combines the
 * consistency figures. A helper builds entities from alternating key and value arguments.
 */
package com.calbedor.zgs.ahp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AHPUtilTest {

	/**
	 * pairs must alternate a String key and a Number value; an odd count overruns the array, and a
	 * wrong type fails the cast.
	 */
	private static AHPEntity entity(String[] keys, Object... pairs) {
		AHPEntity entity = new AHPEntity();
		entity.setKeys(keys);
		for (int i = 0; i < pairs.length; i += 2) {
			KeyValue kv = new KeyValue();
			kv.setKey((String) pairs[i]);
			kv.setValue(((Number) pairs[i + 1]).doubleValue());
			entity.getKs().add(kv);
		}
		return entity;
	}

	@Test
	public void parseFillsNamedCellsAndReciprocals() {
		// Expected: every diagonal cell is 1, a named cell's mirror gets the reciprocal ("c-a" 5
		// puts 0.2 in [0][2]), "a-a" leaves the diagonal at 1, unknown names are ignored, and
		// unnamed pairs stay 1.
		double[][] ds = AHPUtil.parse(entity(new String[] { "a", "b", "c" }, "a-b", 3, "c-a", 5, "a-a", 9, "x-y", 7));
		assertArrayEquals(new double[] { 1, 3, 0.2 }, ds[0], 1e-12);
		assertArrayEquals(new double[] { 1. / 3, 1, 1 }, ds[1], 1e-12);
		assertArrayEquals(new double[] { 5, 1, 1 }, ds[2], 1e-12);
	}

	@Test
	public void operationRanksPlansByRuleWeightedPlanWeights() {
		AHPParam param = new AHPParam();
		param.setRules(new String[] { "R1", "R2", "R3" });
		param.setPlans(new String[] { "P", "Q", "R" });
		// Row geometric means 2, 2, 1/4: weights 8/17, 8/17, 1/17; lamta 3.5, CI 0.25, RI 0.52.
		param.setRuleEntity(entity(new String[] { "R1", "R2", "R3" }, "R1-R2", 2, "R1-R3", 4, "R2-R3", 16));
		AHPEntity r1 = entity(new String[] { "P", "Q", "R" }, "P-Q", 2, "P-R", 4, "Q-R", 16);
		// P is absent under R2, Q under R3.
		AHPEntity r2 = entity(new String[] { "Q", "R" }, "R-Q", 3);
		AHPEntity r3 = entity(new String[] { "P", "R" }, "P-R", 1);
		param.setPlanEntitys(new AHPEntity[] { r1, r2, r3 });

		AHPParamResult result = AHPUtil.operation(param);

		double w = 8. / 17;
		assertArrayEquals(new double[] { w * w + 0.5 / 17, w * w + w * 0.25, w / 17 + w * 0.75 + 0.5 / 17 },
				result.getFinalw(), 1e-12);
		// Plans are ranked by descending final weight: R ≈ 0.41, Q ≈ 0.34, P ≈ 0.25.
		assertEquals("最终排序：R > Q > P", result.getResult());
		// Only R1's 3×3 plan matrix adds CI 0.25 and RI 0.52; the 2×2 matrices add zero to both,
		// so each total is scaled by R1's weight w, and CR = 0.25/0.52 + (w·0.25)/(w·0.52).
		assertEquals(w * 0.25, result.getFinalCI(), 1e-12);
		assertEquals(w * 0.52, result.getFinalRI(), 1e-12);
		// The rule layer's CR plus finalCI / finalRI.
		assertEquals(2 * 0.25 / 0.52, result.getFinalCR(), 1e-12);
	}
}
