/*
 * On each tab change, shows or hides the tab-specific views by the current tab index, updates the
 * service's current view and focus, and activates the config adapter only on tab 0.
 */
package android.ext;

import android.view.View;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
  private static String[] strings;

  final MainService owner;

  TabChangeListener(MainService owner) {
    this.owner = owner;
  }

  @Override public void onTabChanged(String tab) {
    // The views come from the static instance, while configAdapter is read from owner.
    MainService s = MainService.instance;
    int index = s.currentTab();
    // For example, index 3 shows the secondary tabs and tab3View but hides sharedTabsView, while
    // index 0 hides the secondary tabs.
    s.secondaryTabsView.setVisibility(index >= 1 ? View.VISIBLE : View.GONE);
    s.sharedTabsView.setVisibility(index != 3 ? View.VISIBLE : View.GONE);
    s.tab1View.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    s.tab3View.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    s.tab2View.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    s.updateTabViews();
    s.currentView = s.tabHost.getCurrentView();
    Tools.clearFocus(s.focusView);
    s.onTabSwitched();
    ConfigListAdapter adapter = owner.configAdapter;
    if (adapter != null) adapter.setActive(index == 0);
  }
}
