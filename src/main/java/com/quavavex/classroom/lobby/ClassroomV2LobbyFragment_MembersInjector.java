/*
 * Fills the lobbyResource field of a ClassroomV2LobbyFragment from a provider. injectMembers has
 * to run before the fragment reads that field.
 */
package com.quavavex.classroom.lobby;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomV2LobbyFragment_MembersInjector implements MembersInjector<ClassroomV2LobbyFragment> {
  private final Provider<ClassroomLobbyResource> lobbyResourceProvider;

  public ClassroomV2LobbyFragment_MembersInjector(
      Provider<ClassroomLobbyResource> lobbyResourceProvider) {
    this.lobbyResourceProvider = lobbyResourceProvider;
  }

  public static MembersInjector<ClassroomV2LobbyFragment> create(
      Provider<ClassroomLobbyResource> lobbyResourceProvider) {
    return new ClassroomV2LobbyFragment_MembersInjector(lobbyResourceProvider);
  }

  @Override
  public void injectMembers(ClassroomV2LobbyFragment instance) {
    injectLobbyResource(instance, lobbyResourceProvider.get());
  }

  public static void injectLobbyResource(ClassroomV2LobbyFragment instance,
      ClassroomLobbyResource lobbyResource) {
    // The injector writes the field directly, so lobbyResource cannot be private in
    // ClassroomV2LobbyFragment. Any value already in the field is overwritten.
    instance.lobbyResource = lobbyResource;
  }
}
