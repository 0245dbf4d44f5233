/*
 * Registers the built-in slot provider types under the "declarative_ui" namespace and builds one
 * codec that handles any registered provider by its type.
 */
package eu.cj4.declarativeui.impl.menu.slot.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.api.menu.slot.provider.SlotProvider;
import eu.cj4.declarativeui.api.menu.slot.provider.SlotProviderType;
import eu.cj4.declarativeui.impl.registry.DeclarativeUIBuiltInRegistries;

import net.minecraft.class_2960;

public final class SlotProviders {

    /**
     * Joins the fixed "declarative_ui" namespace with the given name and passes that id and codec
     * to SlotProvider.register, returning the type it creates.
     */
    private static SlotProviderType register(final String name, final MapCodec<? extends SlotProvider> mapCodec) {
        return SlotProvider.register(class_2960.method_60655("declarative_ui", name), mapCodec);
    }

    // Calling this loads the class, which runs the static registrations below.
    public static void bootStrap() {
    }

    /**
     * Encoding writes the provider's type, then uses that type's map codec; decoding reads the
     * type first to choose the codec.
     */
    public static final Codec<SlotProvider> TYPED_CODEC = DeclarativeUIBuiltInRegistries.SLOT_PROVIDER_TYPE.method_39673().dispatch(SlotProvider::getType, SlotProviderType::codec);

    /**
     * For example, "simple" is registered as declarative_ui:simple.
     */
    public static final SlotProviderType SIMPLE = register("simple", SimpleProvider.CODEC);
    
    public static final SlotProviderType TAG = register("tag", TagProvider.CODEC);

    public static final SlotProviderType ANIMATED = register("animated", AnimatedProvider.CODEC);

}
