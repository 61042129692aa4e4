/*
 * Bundles the input of one hierarchy calculation: criterion names, alternative names, the matrix
 * comparing the criteria, and one alternative-comparison matrix per criterion.
 */
package com.calbedor.zgs.ahp;

public class AHPParam {
	/**
	 * 最终决策目标值
	 */
	private String decision;
	/**
	 * 准则
	 */
	private String[] rules = new String[] {};
	/**
	 * 相比较方案
	 */
	private String[] plans = new String[] {};

	/**
	 * 判断矩阵数据
	 */
	private AHPEntity ruleEntity;
	/**
	 * 判断矩阵数据
	 */
	private AHPEntity[] planEntitys;

	public String getDecision() {
		return decision;
	}

	public void setDecision(String decision) {
		this.decision = decision;
	}

	public String[] getRules() {
		return rules;
	}

	public void setRules(String[] rules) {
		this.rules = rules;
	}

	public String[] getPlans() {
		return plans;
	}

	public void setPlans(String[] plans) {
		this.plans = plans;
	}

	public AHPEntity getRuleEntity() {
		return ruleEntity;
	}

	public void setRuleEntity(AHPEntity ruleEntity) {
		this.ruleEntity = ruleEntity;
	}

	public AHPEntity[] getPlanEntitys() {
		return planEntitys;
	}

	/**
	 * Entry i is weighted by the i-th criterion weight of the rule matrix, so the array must
	 * follow that matrix's key order and hold no more than rules.length entries.
	 */
	public void setPlanEntitys(AHPEntity[] planEntitys) {
		this.planEntitys = planEntitys;
	}
}
