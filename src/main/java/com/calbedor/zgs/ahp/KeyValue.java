/*
 * Plain mutable bean holding a string key and a double value, both filled through setters after
 * no-argument construction.
 */
package com.calbedor.zgs.ahp;

/**
 * One named comparison of an AHPEntity: key "A-B" sets cell [A][B] to value.
 */
public class KeyValue {

	private String key;
	private double value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

}
