/*
 * Runs a two-level analytic hierarchy calculation: parse turns each sparse matrix into a square
 * array, AHP.sqrtweight yields its weights and consistency, and operation weights the criteria,
 * scores alternatives under each criterion on the global plans order, combines them by matrix
 * products and ranks them.
 */
package com.calbedor.zgs.ahp;

import Jama.Matrix;

import com.calbedor.zgs.AHP;
import com.calbedor.zgs.AHPResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AHPUtil {

	public static AHPParamResult operation(AHPParam ahpParam) {
		AHPParamResult ahpParamResult = new AHPParamResult();
		// 方案索引
		Map<String, Integer> plansIndex = new HashMap<String, Integer>();
		String[] rules = ahpParam.getRules();
		String[] plans = ahpParam.getPlans();

		// A name listed twice keeps its last index.
		for (int i = 0; i < plans.length; i++) {
			plansIndex.put(plans[i], i);
		}
		// 计算准则层判定矩阵
		AHPEntity ruleEntity = ahpParam.getRuleEntity();
		double[][] dsv = parse(ruleEntity);
		AHPResult ruleAHPResult = AHP.sqrtweight(dsv);
		ahpParamResult.setRuleEntityResult(ruleAHPResult);

		double[] wst = ruleAHPResult.getWeights();
		// Wrapped as a 1×n row for Jama; n must equal rules.length for the products below.
		double[][] rulewst = new double[][] { wst };
		// 按照plans方案对于准则做数组
		double[][] planars = new double[rules.length][plans.length];
		AHPEntity[] ps = ahpParam.getPlanEntitys();

		double[][] CIS = new double[rules.length][1];
		double[][] RIS = new double[rules.length][1];
		AHPResult[] planEntityResults = new AHPResult[ps.length];
		// Entry i pairs with criterion weight i; more entries than rules.length overflow planars
		// and CIS.
		for (int i = 0; i < ps.length; i++) {
			AHPEntity p = ps[i];
			// 计算各准则下方案层判定矩阵
			double[][] planDsv = parse(p);
			AHPResult planAHPResult = AHP.sqrtweight(planDsv);
			planEntityResults[i] = planAHPResult;
			CIS[i][0] = planAHPResult.getCI();
			RIS[i][0] = planAHPResult.getRI();

			double[] ws = planAHPResult.getWeights();
			String[] planKeys = p.getKeys();
			double[] planWeights = new double[plans.length];
			// Alternatives absent from this matrix keep weight 0 here; a key not in plans gives a
			// null index that fails on unboxing.
			for (int j = 0; j < planKeys.length; j++) {
				Integer index = plansIndex.get(planKeys[j]);
				planWeights[index] = ws[j];
			}

			planars[i] = planWeights;
		}

		ahpParamResult.setPlanEntityResults(planEntityResults);

		Matrix rulewstX = new Matrix(rulewst);
		Matrix planarsX = new Matrix(planars);
		// Plans×criteria times criteria×1 gives one combined weight per alternative; e.g.
		// criterion weights 0.6 and 0.4 with local scores 0.7 and 0.2 give 0.42+0.08=0.50.
		Matrix C = planarsX.transpose().times(rulewstX.transpose());

		Matrix CISX = new Matrix(CIS);
		Matrix RISX = new Matrix(RIS);

		Matrix CI3X = rulewstX.times(CISX);
		double CI3 = CI3X.get(0, 0);
		Matrix RI3X = rulewstX.times(RISX);
		double RI3 = RI3X.get(0, 0);
		// CI3 and RI3 are criterion-weighted sums of the per-matrix CI and RI.
		double CR3 = ruleAHPResult.getCR() + CI3 / RI3;

		ahpParamResult.setFinalCI(CI3);
		ahpParamResult.setFinalCR(CR3);
		ahpParamResult.setFinalRI(RI3);

		// 记录各方案索引及其最终权重，用于排序
		List<ResultIndex> lsv = new ArrayList<ResultIndex>();
		double[][] ars = C.getArray();
		double[] finalw = new double[ars.length];
		for (int i = 0; i < ars.length; i++) {
			ResultIndex resultIndex = new ResultIndex();
			resultIndex.setIndex(i);
			resultIndex.setValue(ars[i][0]);
			lsv.add(resultIndex);
			finalw[i] = ars[i][0];
		}

		// Equal weights compare as 0 and Collections.sort is stable, so ties keep plans order.
		Comparator<ResultIndex> comparator = new Comparator<ResultIndex>() {
			// 按权重降序
			public int compare(ResultIndex o1, ResultIndex o2) {
				if (o1.getValue() > o2.getValue())
					return -1;
				if (o1.getValue() == o2.getValue()) {
					return 0;
				}
				return 1;
			}
		};

		Collections.sort(lsv, comparator);

		String result = "最终排序：";
		for (int i = 0; i < lsv.size(); i++) {
			if (i > 0) {
				result += " > ";
			}
			result += plans[lsv.get(i).getIndex()];
		}

		ahpParamResult.setResult(result);
		ahpParamResult.setFinalw(finalw);
		return ahpParamResult;
	}

	/**
	 * 将判断矩阵解析成常用的二维数组判断矩阵
	 */
	public static double[][] parse(AHPEntity entity) {
		int N = entity.getKeys().length;
		String[] keys = entity.getKeys();
		List<KeyValue> ks = entity.getKs();
		double[][] ds = new double[N][N];
		Map<String, int[]> mapIndexs = new HashMap<String, int[]>();
		for (int i = 0; i < N; i++) {
			for (int j = 0; j < N; j++) {
				if (i == j) {
					ds[i][j] = 1;
				} else {
					int[] index = new int[2];
					index[0] = i;
					index[1] = j;
					// Off-diagonal cells are keyed "row-column", the format KeyValue keys must
					// use; diagonal or unknown keys are ignored below.
					String key = keys[i] + "-" + keys[j];
					mapIndexs.put(key, index);
				}
			}
		}
		for (int i = 0; i < ks.size(); i++) {
			KeyValue kv = ks.get(i);
			String key = kv.getKey();
			double value = kv.getValue();
			int[] indexs = mapIndexs.get(key);
			if (indexs != null)
				ds[indexs[0]][indexs[1]] = value;
		}
		// Fills each unset cell from its mirror as a reciprocal, or sets both to 1 when neither is
		// given; e.g. only "a-b"=3 yields 3 and 1/3. Pairs given both ways stay as given.
		for (int i = 0; i < N; i++) {
			for (int j = i + 1; j < N; j++) {
				if (ds[i][j] == 0 && ds[j][i] != 0) {
					ds[i][j] = 1D / ds[j][i];
				}
				if (ds[i][j] != 0 && ds[j][i] == 0) {
					ds[j][i] = 1D / ds[i][j];
				}
				if (ds[i][j] == 0 && ds[j][i] == 0) {
					ds[i][j] = 1;
					ds[j][i] = 1;
				}
			}
		}

		return ds;
	}

}
