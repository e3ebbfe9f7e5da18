package m;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationScope;

/** AnimationScope: e its value, f its velocity, a its converter; i and d together cancel it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    public final AnimationScope scope;
    public final e0.m1_2 e;
    public final e0.m1_2 i;
    public final Object f;
    public final Converter a;
    public final kotlin.jvm.functions.Function0 d;

    public i_2(AnimationScope scope) {
        this.scope = scope;
        this.e = new e0.m1_2(scope::getValue, v -> { });
        this.i = new e0.m1_2(scope::isRunning, v -> { });
        this.f = scope.getVelocityVector();
        this.a = new Converter(scope.getTypeConverter());
        this.d = () -> { scope.cancelAnimation(); return kotlin.Unit.INSTANCE; };
    }

    public static final class Converter {
        public final Function1 b;

        Converter(androidx.compose.animation.core.TwoWayConverter converter) { b = new Function1() { @Override public Object invoke(Object v) { return converter.getConvertFromVector().invoke(v); } }; }
    }
}
