package com.quavavex.featuredump.navigation.routers

import com.quavavex.legacycommon.model.User

// Router to handle navigation intents from settings.
data class SettingsRouter(
  val onAddKidClicked: () -> Unit,
  val onUserClicked: (User) -> Unit,
  val onSubscribeClicked: () -> Unit,
  val onSubscriptionClicked: () -> Unit,
  val onCampaignMessageClicked: () -> Unit,
  val onReferralClicked: () -> Unit,
  val onFavoriteTutorsClicked: () -> Unit,
  val onReservationsClicked: () -> Unit,
  val onEnterReferralClicked: () -> Unit,
  val onChatHistoryClicked: () -> Unit,
  val onSupportClicked: () -> Unit,
  val onPrivacyPolicyClicked: () -> Unit,
  val onUserAgreementClicked: () -> Unit,
  val onLogoutClicked: () -> Unit,
  val onEditAccountClicked: () -> Unit,
  val onDeleteAccountClicked: () -> Unit,
  val onUpdatePaymentInformationClicked: () -> Unit,
  val onAboutUsClickedClicked: () -> Unit,
  val onDiscoveryClicked: () -> Unit,
  val onDevSettingsClicked: () -> Unit,
  val logUserOut: () -> Unit,
  val closeLogoutDialog: () -> Unit,
  val onLearningTeamClicked: () -> Unit,
  val onScheduleClick: (User) -> Unit,
  val onSyncCalendarClick: () -> Unit,
  val onChangeAppLanguageClick: () -> Unit,
)
