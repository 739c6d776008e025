package asim.c;

/**
 * Only id, title, description and date have getters. Rank, category, region and source are
 * write-only here.
 */
public class DetailItem {

	private int id;
	private String title;
	private String description;
	private String date;
	private String region;
	private String source;
	private int rank;
	private int category;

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

	public void setRank(int rank) {
		this.rank = rank;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return this.description;
	}

	public void setCategory(int category) {
		this.category = category;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public String getDate() {
		return this.date;
	}
	
	public void setRegion(String region) {
		this.region = region;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
}
