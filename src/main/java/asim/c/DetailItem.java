/*
 * Plain data holder with no validation: each field keeps its Java default, null or 0, until its
 * setter runs, and setters store whatever they are given, null included.
 */
package asim.c;

/**
 * One row of tbl_holiday_events. Only id, title, date and startTime have getters. endTime,
 * reminderBefore, wholeDay and reminderOn are write-only here.
 */
public class DetailItem {

	private int id;
	private String title;
	private String date;
	/**
	 * startTime and endTime are kept as strings; nothing here checks their format.
	 */
	private String startTime;
	private String endTime;
	private String reminderBefore;
	/**
	 * wholeDay and reminderOn are stored as given; nothing here limits their range.
	 */
	private int wholeDay;
	private int reminderOn;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public void setWholeDay(int wholeDay) {
		this.wholeDay = wholeDay;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public String getDate() {
		return this.date;
	}

	public void setReminderOn(int reminderOn) {
		this.reminderOn = reminderOn;
	}
	
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public String getStartTime() {
		return this.startTime;
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public void setReminderBefore(String reminderBefore) {
		this.reminderBefore = reminderBefore;
	}
	
}
