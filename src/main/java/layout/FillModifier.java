package layout;

public interface FillModifier extends s.z_2 {
}
