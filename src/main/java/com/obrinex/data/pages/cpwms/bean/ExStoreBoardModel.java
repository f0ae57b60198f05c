/*
 * Group row for the library's expandable list: it carries a label, a product name and a brand
 * name. Its StoreBoardModel board rows are the children the adapter shows when the group is
 * expanded. The adapter reads and flips expansion through isExpanded and setExpanded. equals
 * treats two groups with the same product and brand names as the same group.
 */
package com.obrinex.data.pages.cpwms.bean;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.ArrayList;
import java.util.List;

public class ExStoreBoardModel implements ExpandableListItem {

	/**
	 * 类型名
	 */
	public String name;

	/**
	 * 商品名
	 */
	public String fproductname;

	/**
	 * 品牌名
	 */
	public String fbrandname;

	/**
	 * 板位
	 */
	public List<StoreBoardModel> boardInfos;

	/**
	 * Each group starts collapsed; the state lives only in this object.
	 */
	private boolean mExpand = false;

	/**
	 * Returns the raw field, so it is null until boardInfos is set or getBoardInfos has run once.
	 */
	@Override
	public List<?> getChildItemList() {
		return boardInfos;
	}

	@Override
	public boolean isExpanded() {
		return mExpand;
	}

	@Override
	public void setExpanded(boolean expanded) {
		mExpand = expanded;
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFproductname() {
		if (fproductname == null) {
			fproductname = "";
		}
		return fproductname;
	}

	public void setFproductname(String fproductname) {
		this.fproductname = fproductname;
	}

	public String getFbrandname() {
		if (fbrandname == null) {
			fbrandname = "";
		}
		return fbrandname;
	}

	public void setFbrandname(String fbrandname) {
		this.fbrandname = fbrandname;
	}

	public List<StoreBoardModel> getBoardInfos() {
		if (boardInfos == null) {
			boardInfos = new ArrayList<>();
		}
		return boardInfos;
	}

	public void setBoardInfos(List<StoreBoardModel> boardInfos) {
		this.boardInfos = boardInfos;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		ExStoreBoardModel other = (ExStoreBoardModel) obj;
		// Null names on this side become "" and stay that way, while a null name on the other side
		// makes the match fail; for example, two groups whose brands are both null are not equal.
		try {
			if (fproductname == null) {
				fproductname = "";
			}
			if (fbrandname == null) {
				fbrandname = "";
			}
			if (fproductname.equals(other.fproductname) && fbrandname.equals(other.fbrandname)) {
				return true;
			}
		} catch (Throwable e) {
		}

		return false;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
