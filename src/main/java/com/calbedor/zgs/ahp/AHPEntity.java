/*
 * Holds one pairwise-comparison matrix in sparse form: keys name the rows and columns in order,
 * and ks holds entries addressed as "row-column", which AHPUtil.parse expands into a full square
 * array.
 */
package com.calbedor.zgs.ahp;

import java.util.ArrayList;
import java.util.List;

public class AHPEntity {

	private String targetkey;
	private String[] keys = new String[] {};
	private List<KeyValue> ks = new ArrayList<KeyValue>();
	private int nodeindex;

	public String getTargetkey() {
		return targetkey;
	}

	public void setTargetkey(String targetkey) {
		this.targetkey = targetkey;
	}

	public String[] getKeys() {
		return keys;
	}

	public void setKeys(String[] keys) {
		this.keys = keys;
	}

	public List<KeyValue> getKs() {
		return ks;
	}

	public void setKs(List<KeyValue> ks) {
		this.ks = ks;
	}

	public int getNodeindex() {
		return nodeindex;
	}

	public void setNodeindex(int nodeindex) {
		this.nodeindex = nodeindex;
	}

}
