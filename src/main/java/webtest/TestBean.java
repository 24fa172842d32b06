/*
 * View-scoped JSF bean holding a description and a popup flag; each action method overwrites the
 * description from the request parameter "text", an argument or a fixed string, then logs it.
 */
package webtest;

import java.io.Serializable;
import java.util.Map;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;

/**
 * View scope keeps one instance across postbacks to the same view.
 */
@ManagedBean(name = "testBean")
@ViewScoped
public class TestBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * Only showPopup() sets this, and nothing resets it to false.
	 */
	private boolean showPopup = false;

	public TestBean() {
		System.out.println("New TestBean");
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isShowPopup() {
		return showPopup;
	}

	public void updateFromParam() {
		FacesContext ctx = FacesContext.getCurrentInstance();
		Map<String, String> params = ctx.getExternalContext().getRequestParameterMap();
		// Null when the request has no "text" parameter, which clears the description.
		this.description = params.get("text");
		System.out.println("ActionEvent fired, updateFromParam() description = " + description);
	}

	public void updateDescription(String text) {
		this.description = text;
		System.out.println("ActionEvent fired, updateDescritpion() description = " + description);
	}

	public void showPopup() {
		this.showPopup = true;
		this.description = "show attribute";
		System.out.println("ActionEvent fired, showPopup() description = " + description);
	}

}
