/*
 * Plain data holder for one tree entry, read and written through getters and setters. Each
 * constructor sets a longer prefix of one field list: cName, sName, flag, treeid, sliderimgseq,
 * photographers. The first constructor sets bIcon in place of flag. Fields a constructor skips
 * stay null, or 0 for the ints.
 */
package com.gardalix.trees;

//--This is for getting trees data in string format--
public class Tree {
	String cName;
	String sName;
	String bIcon;
	int flag;
	int filtercname;
	String treeid;
	String sliderimgseq;
	String photographers;
	
	Tree (String cName,String sName,String bIcon){
		this.cName=cName;
		this.sName=sName;
		this.bIcon=bIcon;
	}
	Tree (String cName,String sName,int flag){
		this.cName=cName;
		this.sName=sName;
		this.flag=flag;
	}
	Tree (String cName,String sName,int flag,String treeid){
		this.cName=cName;
		this.sName=sName;
		this.flag=flag;
		this.treeid=treeid;
	}
	Tree (String cName,String sName,int flag,String treeid,String sliderimgseq){
		this.cName=cName;
		this.sName=sName;
		this.flag=flag;
		this.treeid=treeid;
		this.sliderimgseq=sliderimgseq;
	}
	Tree (String cName,String sName,int flag,String treeid,String sliderimgseq,String photographers){
		this.cName=cName;
		this.sName=sName;
		this.flag=flag;
		this.treeid=treeid;
		this.sliderimgseq=sliderimgseq;
		this.photographers=photographers;
	}
	/**
	 * filtercname is already 0 after every constructor because that is the int default; this one
	 * sets it explicitly and leaves every String null.
	 */
	Tree (){
		this.filtercname=0;
	}
	public String getS_name() {
		return sName;
	}
	public void setS_name(String sName) {
		this.sName = sName;
	}
	public String getC_name() {
		return cName;
	}
	public void setC_name(String cName) {
		this.cName= cName;
	}
	public String getb_Icon() {
		return bIcon;
	}
	public void setb_Icon(String bIcon) {
		this.bIcon = bIcon;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag=flag;
	}
	public String getTreeid() {
		return treeid;
	}
	public void setTreeid(String treeid) {
		this.treeid=treeid;
	}
	public String getSliderImgSeq() {
		return sliderimgseq;
	}
	public void setSliderImgSeq(String sliderimgseq) {
		this.sliderimgseq=sliderimgseq;
	}
	public String getPhotographersseq() {
		return photographers;
	}
	public void setPhotographersseq(String photographers) {
		this.photographers=photographers;
	}
	/**
	 * No constructor gives this a non-zero value; only the setter below can.
	 */
	public int getFiltercname() {
		return filtercname;
	}
	public void setFiltercname(int filtercname) {
		this.filtercname=filtercname;
	}
	
}
