/*
 * Holds one follow-up row as five strings: name, company name, sales stage, discussion and date.
 * Each field has its own setter and getter.
 */
package BraviTro;

public class FollowUpsForParticularDate {

	/**
	 * Fields start null and are stored exactly as passed; nothing here parses or checks the date.
	 */
	String name,compName,salesStage,discussion,date;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public void setCompName(String compName) {
		this.compName = compName;
	}

	public String getCompName() {
		return compName;
	}
	
	public void setSalesStage(String salesStage) {
		this.salesStage = salesStage;
	}

	public String getSalesStage() {
		return salesStage;
	}

	public void setDiscussion(String discussion) {
		this.discussion = discussion;
	}

	public String getDiscussion() {
		return discussion;
	}
	
	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return date;
	}
	
}
