package app.ads;

/**
 * A page of the main screen: the title and the tab icon selector of its tab.
 */
public interface TitledItem {
    int getTitle();

    int getIconRes();
}
