/*
 * Holds one lead stage entry as an id, a stage name and a sync marker; ParsingWebData sets the id
 * and stage name and leaves sync null.
 */
package BraviTro;

public class SalesStageValues {
	
	String salesStage,id,sync;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSalesStage() {
		return salesStage;
	}

	public void setSalesStage(String salesStage) {
		this.salesStage = salesStage;
	}

	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

}
