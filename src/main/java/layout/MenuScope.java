package layout;

/** ColumnScope as received by DropdownMenu content. */
public final class MenuScope {
    public final Object scope;

    public MenuScope(Object scope) { this.scope = scope; }
}
