/*
 * Collects what AHPUtil.operation produces: the rule matrix result, one result per alternative
 * matrix, the combined weights, the ranking text and the combined consistency figures.
 */
package com.calbedor.zgs.ahp;

import com.calbedor.zgs.AHPResult;

import java.util.Arrays;

public class AHPParamResult {
	/**
	 * 判断矩阵结果
	 */
	private AHPResult ruleEntityResult;
	/**
	 * 判断矩阵结果 - 准则下的各方案的计算结果
	 */
	private AHPResult[] planEntityResults;
	/**
	 * 最终排序结果
	 */
	private String result;
	/**
	 * 最终排序权重值
	 */
	private double[] finalw;
	/**
	 * 最终判断矩阵一致性CI
	 */
	private double finalCI;
	/**
	 * 最终判断矩阵一致性RI
	 */
	private double finalRI;
	/**
	 * 最终判断矩阵一致性CR
	 */
	private double finalCR;

	public AHPResult getRuleEntityResult() {
		return ruleEntityResult;
	}

	public void setRuleEntityResult(AHPResult ruleEntityResult) {
		this.ruleEntityResult = ruleEntityResult;
	}

	/**
	 * Same order as AHPParam.planEntitys, one result per matrix.
	 */
	public AHPResult[] getPlanEntityResults() {
		return planEntityResults;
	}

	public void setPlanEntityResults(AHPResult[] planEntityResults) {
		this.planEntityResults = planEntityResults;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Indexed like AHPParam.plans, not in ranked order; the ranked order appears only in the
	 * result string.
	 */
	public double[] getFinalw() {
		return finalw;
	}

	public void setFinalw(double[] finalw) {
		this.finalw = finalw;
	}

	public double getFinalCI() {
		return finalCI;
	}

	public void setFinalCI(double finalCI) {
		this.finalCI = finalCI;
	}

	public double getFinalRI() {
		return finalRI;
	}

	public void setFinalRI(double finalRI) {
		this.finalRI = finalRI;
	}

	/**
	 * The combined CR is the rule matrix CR plus finalCI/finalRI, so it is not simply finalCI
	 * divided by finalRI.
	 */
	public double getFinalCR() {
		return finalCR;
	}

	public void setFinalCR(double finalCR) {
		this.finalCR = finalCR;
	}



	@Override
	public String toString() {
		// Arrays go through Arrays.toString so their contents print; each AHPResult prints through
		// its own toString.
		return "AHPParamResult [result=" + result + ", ruleEntityResult=" + ruleEntityResult + ", planEntityResults="
				+ Arrays.toString(planEntityResults) + ", finalw=" + Arrays.toString(finalw) + ", finalCI=" + finalCI
				+ ", finalRI=" + finalRI + ", finalCR=" + finalCR + "]";
	}

	
	
}
