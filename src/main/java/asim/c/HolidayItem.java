/*
 * Plain holder for a holiday. HolidayAdapter expects date as "yyyy/MM/dd" and runs title and by
 * through Html.fromHtml, so both may carry HTML markup.
 */
package asim.c;

public class HolidayItem {

	private int id;
	private String title;
	private String date;
	private String by;	    
	
	public String getTitle() {

		return this.title;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public void setId(int id) {
		
		this.id = id;
	}

	public String getDate() {

		return this.date;
	}

	public void setDate(String date) {

		this.date = date;
	}
	
	public String getBy() {

		return this.by;
	}

	public void setBy(String by) {

		this.by = by;
	}
}
