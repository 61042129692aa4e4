/*
 * Plain mutable bean pairing an int position with a double score; both stay zero until their
 * setters are called.
 */
package com.calbedor.zgs.ahp;

/**
 * A plan index into plans with its final weight, used to rank the plans.
 */
public class ResultIndex {

	private int index;
	private double value;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

}
