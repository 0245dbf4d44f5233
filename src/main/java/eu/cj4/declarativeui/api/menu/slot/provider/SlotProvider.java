/*
 * Declares sources of GUI elements for menu slots. An element is built per class_2168 and given
 * the caller's click callback, so a provider decides what is shown while the menu decides what a
 * click does. The factories cover a single stack, stacks taken from an item tag, and frame
 * sequences. Each is serialized through the MapCodec in its registered SlotProviderType.
 */
package eu.cj4.declarativeui.api.menu.slot.provider;

import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.impl.menu.slot.provider.AnimatedProvider;
import eu.cj4.declarativeui.impl.menu.slot.provider.SimpleProvider;
import eu.cj4.declarativeui.impl.menu.slot.provider.TagProvider;
import eu.cj4.declarativeui.impl.registry.DeclarativeUIBuiltInRegistries;
import eu.pb4.sgui.api.elements.GuiElementInterface;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_117;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

import org.jspecify.annotations.NonNull;

public interface SlotProvider {

	SlotProviderType getType();

	/**
	 * Called to produce the element for a slot, with the click behaviour supplied from outside
	 * rather than stored in the provider.
	 */
	GuiElementInterface createElement(class_2168 source, GuiElementInterface.ClickCallback clickCallback);

	/**
	 * No loot function is applied, shown as Optional.empty().
	 */
	static @NonNull SimpleProvider simple(class_1799 stack) {
		return new SimpleProvider(stack, Optional.empty());
	}

	/**
	 * The class_117 is wrapped in a present Optional.
	 */
	static @NonNull SimpleProvider simple(class_1799 stack, class_117 lootItemFunction) {
		return new SimpleProvider(stack, Optional.of(lootItemFunction));
	}

	/**
	 * interval and random are passed through unchanged to TagProvider.
	 */
	static @NonNull TagProvider tag(class_6862<class_1792> tag, int interval, boolean random) {
		return new TagProvider(tag, interval, random);
	}

	/**
	 * Frames are limited to SimpleProvider instances, so an animation cannot nest other animations
	 * or tag providers.
	 */
	static @NonNull AnimatedProvider animated(List<SimpleProvider> frames, int interval, boolean random) {
		return new AnimatedProvider(frames, interval, random);
	}

	/**
	 * Registers into SLOT_PROVIDER_TYPE, following the same pattern as the action register
	 * methods.
	 */
	static SlotProviderType register(class_2960 id, MapCodec<? extends SlotProvider> mapCodec) {
		return class_2378.method_10230(DeclarativeUIBuiltInRegistries.SLOT_PROVIDER_TYPE, id, new SlotProviderType(mapCodec));
	}
}
