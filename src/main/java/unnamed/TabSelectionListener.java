/*
 * Reacts to tab selection changes for ChatTabsController, styling tabs as selected or unselected.
 * Mode 0 only records mainTabPosition. Other modes rebuild the chat fragment's list sections for
 * the messages or favorites tab and record chatTabPosition.
 */
package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

public final class TabSelectionListener implements TabCallbacks {

  /**
   * 0 only styles the tab and stores mainTabPosition; any other value also swaps the chat list
   * sections.
   */
  public final int mode;
  public final ChatTabsController owner;

  public TabSelectionListener(ChatTabsController owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onTabUnselected(final TabEntry tab) {
    // Both branches clear the selected style, so mode makes no difference here.
    switch (this.mode) {
      case 0:
        ChatTabsController.applyTabStyle(tab, false);
        break;
      default:
        ChatTabsController.applyTabStyle(tab, false);
        break;
    }
  }

  @Override
  public final void onTabSelected(final TabEntry tab) {
    int mode = this.mode;
    ChatTabsController owner = this.owner;
    switch (mode) {
      case 0:
        ChatTabsController.applyTabStyle(tab, true);
        ChatTabsState viewPager = owner.tabsState;
        viewPager.mainTabPosition = tab.position;
        break;
      default:
        {
          ChatTabsController.applyTabStyle(tab, true);
          ChatTabsState viewPager2 = owner.tabsState;
          ChatsFragment chatsFragment = viewPager2.chatsFragment;
          // Sections change only when the chats fragment exists and owner.suppressTabUpdates is
          // false; chatTabPosition is still stored below either way.
          if (chatsFragment != null && !owner.suppressTabUpdates) {
            final int position = tab.position;
            // Position 0 maps to list tab 1 (messages) and every other position to tab 2
            // (favorites); the value ends up in selectedTab.
            final int tabPosition = position == 0 ? 1 : 2;
            // The footer is removed for both tabs and added back only on the not-loaded and
            // loading paths.
            chatsFragment.adapter.removeSection(chatsFragment.footer);
            if (tabPosition == 1) {
              SectionAdapter section = chatsFragment.adapter;
              // Removes the favorites section, the favorites stub and the messages stub before
              // choosing what to show.
              section.removeSection(chatsFragment.favoritesSection);
              section = chatsFragment.adapter;
              section.removeSection(chatsFragment.favoritesStub);
              section = chatsFragment.adapter;
              section.removeSection(chatsFragment.messagesStub);
              // Until messages have loaded, or while they are paused, the messages section is
              // shown with the footer.
              if (!chatsFragment.messagesLoaded || chatsFragment.messagesPaused) {
                section = chatsFragment.adapter;
                section.addSection(chatsFragment.messagesSection);
                section = chatsFragment.adapter;
                section.addSection(chatsFragment.footer);
              } else {
                LoadJob messagesLoader =
                    chatsFragment.messagesLoader;
                boolean loading;
                // A missing loader counts as not loading.
                if (messagesLoader != null) {
                  loading = messagesLoader.isLoading();
                } else {
                  loading = false;
                }
                // While a load or refresh runs, the footer stays under the list. Once idle, an
                // empty list shows the stub instead of the section, with no footer.
                if (loading || chatsFragment.refreshing) {
                  chatsFragment.adapter.addSection(chatsFragment.messagesSection);
                  chatsFragment.adapter.addSection(chatsFragment.footer);
                } else {
                  boolean isEmpty = chatsFragment.messagesSection.isEmpty();
                  if (isEmpty) {
                    section = chatsFragment.adapter;
                    section.addSection(chatsFragment.messagesStub);
                  } else {
                    section = chatsFragment.adapter;
                    section.addSection(chatsFragment.messagesSection);
                  }
                }
              }
            } else {
              SectionAdapter section = chatsFragment.adapter;
              // Mirrors the messages branch for favorites: drops the messages section and both
              // stubs, then adds favorites content by the same load, refresh and empty rules.
              section.removeSection(chatsFragment.messagesSection);
              section = chatsFragment.adapter;
              section.removeSection(chatsFragment.messagesStub);
              section = chatsFragment.adapter;
              section.removeSection(chatsFragment.favoritesStub);

              if (!chatsFragment.favoritesLoaded || chatsFragment.favoritesPaused) {
                int level = AppConstants.debugLevel;
                section = chatsFragment.adapter;
                section.addSection(chatsFragment.favoritesSection);
                section = chatsFragment.adapter;
                section.addSection(chatsFragment.footer);
              } else {
                LoadJob favoritesLoader = chatsFragment.favoritesLoader;
                boolean loading;
                if (favoritesLoader != null) {
                  loading = favoritesLoader.isLoading();
                } else {
                  loading = false;
                }
                if (loading || chatsFragment.refreshing) {
                  int level = AppConstants.debugLevel;
                  section = chatsFragment.adapter;
                  section.addSection(chatsFragment.favoritesSection);
                  section = chatsFragment.adapter;
                  section.addSection(chatsFragment.footer);
                } else {
                  int level = AppConstants.debugLevel;
                  boolean isEmpty = chatsFragment.favoritesSection.isEmpty();
                  if (isEmpty) {
                    section = chatsFragment.adapter;
                    section.addSection(chatsFragment.favoritesStub);
                  } else {
                    section = chatsFragment.adapter;
                    section.addSection(chatsFragment.favoritesSection);
                  }
                }
              }
            }
            // Stored only when the sections were actually swapped.
            chatsFragment.selectedTab = tabPosition;
          }
          // chatTabPosition is updated even when no fragment exists or updates are suppressed.
          viewPager2.chatTabPosition = tab.position;
          break;
        }
    }
  }
}
