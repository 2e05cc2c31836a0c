// Stand-in for Xaero's built-in config screen contexts: which configuration a settings screen edits.
package xaero.lib.client.gui.config.context;

public enum BuiltInEditConfigScreenContexts { CLIENT, SERVER }
