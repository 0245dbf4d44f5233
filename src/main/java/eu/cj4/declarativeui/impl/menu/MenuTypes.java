/*
 * Registers the built-in menu kinds under the declarative_ui namespace and provides a codec that
 * picks the right menu codec by registered type. Calling bootStrap triggers class initialization,
 * which runs the static registrations.
 */
package eu.cj4.declarativeui.impl.menu;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import eu.cj4.declarativeui.api.menu.Menu;
import eu.cj4.declarativeui.api.menu.MenuType;
import eu.cj4.declarativeui.impl.registry.DeclarativeUIBuiltInRegistries;

import net.minecraft.class_2960;

public final class MenuTypes {

	/**
	 * Dispatches on Menu::getType: the type is read through the registry codec, then that type's
	 * own codec handles the remaining fields.
	 */
	public static final Codec<Menu> TYPED_CODEC = DeclarativeUIBuiltInRegistries.MENU_TYPE.method_39673().dispatch(Menu::getType, MenuType::codec);

	private static MenuType register(String name, MapCodec<? extends Menu> mapCodec) {
		return Menu.register(class_2960.method_60655("declarative_ui", name), mapCodec);
	}

	/**
	 * Empty on purpose: calling it only forces static initialization, which registers SIMPLE and
	 * SEARCH.
	 */
	public static void bootStrap() {}

	/**
	 * Registered as "declarative_ui:simple".
	 */
	public static final MenuType SIMPLE = register("simple", SimpleMenu.CODEC);
	public static final MenuType SEARCH = register("search", SearchMenu.CODEC);

}
