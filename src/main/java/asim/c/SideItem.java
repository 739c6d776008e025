/*
 * Plain holder for one side-list entry. SideListAdapter shows name and subtitle, hides the name
 * when it equals "0", and shows the icon only when indicator is 1.
 */
package asim.c;

public class SideItem {

	private int id;
	private String name;
	private String subtitle;
	private int indicator;

	public String getSubtitle() {
		return this.subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setId(int id) {
		
		this.id = id;
	}

	public String getName() {

		return this.name;
	}

	public void setName(String name) {

		this.name = name;
	}
	
	public void setIndicator(int indicator) {
		
		this.indicator = indicator;
		
	}
	
	public int getIndicator() {
		return this.indicator;
	}
}
