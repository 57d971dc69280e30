// Stand-in for Minecraft's pack manager; it weaves the mixin in, as the loader would.
package net.minecraft;

import com.bd0518.clangor.mixin.FolderPackSourceMixin;
import java.util.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_3283 {
    /**
     * Starts with no providers, unlike Minecraft's manager, whose constructor receives its
     * providers.
     */
    private Set<class_3285> field_14227 = Set.of();
    public final List<class_3288> packs = new ArrayList<>();

    public class_3283() { weave("<init>"); }

    public void method_14445() {
        weave("method_14445");
        packs.clear();
        field_14227.forEach(provider -> provider.method_14453(packs::add));
    }

    private void weave(String target) {
        try {
            var mixin = new FolderPackSourceMixin();
            var shadow = mixin.getClass().getDeclaredField("field_14227");
            shadow.setAccessible(true);
            shadow.set(mixin, field_14227);
            for (var handler : mixin.getClass().getDeclaredMethods()) {
                var inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains(target)) {
                    handler.setAccessible(true);
                    handler.invoke(mixin, new CallbackInfo(target, false));
                }
            }
            field_14227 = (Set<class_3285>) shadow.get(mixin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
