/*
 * Assigns dependencies straight into ChatListFragment fields whose names differ from the parameter
 * names: navigator goes to extraDependency and router goes to navigationHandler. Each method
 * writes one field only, so call order does not matter, and a repeat call replaces the earlier
 * value.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui;

import javax.inject.Provider;

import appinfo.Settings2;

import app.datahandling.DataHandler;

import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModel;

public final class ChatListFragmentMembersInjector {

  public static void injectNavigator(ChatListFragment instance, Settings2 navigator) {
    instance.extraDependency = navigator;
  }

  public static void injectViewModelProvider(ChatListFragment instance,
      Provider<ChatListViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectRouter(ChatListFragment instance, DataHandler router) {
    instance.navigationHandler = router;
  }
}
