package app.vip

/**
 * Listener slot of the VIP teaser dialog (GotoVipDialog.listener); the dialog keeps it but calls
 * nothing on it.
 */
interface VipDialogListener
