package menu;

/**
 * Listener for the toolbar's menu; ToolbarView.setOnMenuClickListener takes one and keeps none.
 */
public interface MenuClickListener {
}
