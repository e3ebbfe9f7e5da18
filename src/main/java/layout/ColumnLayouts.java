package layout;

public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) { return new ColumnPolicy(s.p_2.a(arrangement, alignment, composer, changed).policy); }
}
