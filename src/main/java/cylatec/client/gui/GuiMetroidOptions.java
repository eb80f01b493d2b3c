/*
 * Options screen for the mod's client settings, which live as static fields on ClientProxy. It
 * copies the toggles into local fields when the screen is built. Toggle buttons flip only those
 * copies, and the two sliders keep their own values. Only Done writes everything back to
 * ClientProxy and to the config and saves it; Cancel returns to the parent screen and discards the
 * changes.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;

@SideOnly(Side.CLIENT)
public class GuiMetroidOptions extends GuiScreen {
	/** A reference to the screen object that created this. Used for navigating between screens. */
    private GuiScreen parentGuiScreen;

    /** The title string that is displayed in the top-center of the screen. */
    protected String screenTitle = I18n.func_135052_a("options.mc3.options");

    /** Reference to the GameSettings object. */
    private GameSettings guiGameSettings;
    
    /**
     * Slider values are read only when Done is pressed.
     */
    private GuiSliderFloat hudOpa;
    private GuiSliderInt radarw;
    
    private GuiButton shaders;
    private GuiButton hud;
    private GuiButton radar;
    private GuiButton model;
    private GuiButton swap;
    private GuiButton models;
    private GuiButton icon;
    
    /**
     * Copies taken when this screen object is constructed, so flipping a toggle has no effect on
     * the game until Done.
     */
    private boolean useShaders = ClientProxy.useShaders;
    private boolean showHUD = ClientProxy.renderHUD;
    private boolean showRadar = ClientProxy.renderRadar;
    private boolean useModel = ClientProxy.useVariaModelMH;
    private boolean useModels = ClientProxy.useModels;
    private boolean swapBeam = ClientProxy.beamSwap;
    private boolean p2icon = ClientProxy.p2icon;

    public GuiMetroidOptions(GuiScreen parent, GameSettings settings) {
        this.parentGuiScreen = parent;
        this.guiGameSettings = settings;
        // func_73866_w_ rebuilds the same layout from scratch, so any change to a button here must
        // be made there too.
        this.field_146292_n.add(hudOpa = new GuiSliderFloat("options.mc3.hudOpa", 100, this.field_146294_l / 2 - 155, this.field_146295_m / 6 -12, 0, 1, ClientProxy.hudopa));
        // Two columns, each 150 wide: the left at width/2 - 155 and the right at width/2 + 5. Rows
        // sit 24 apart from height/6 - 12; for example, width 400 puts the columns at x 45 and
        // 205.
        this.field_146292_n.add(shaders = new GuiButton(101, this.field_146294_l / 2 + 5, this.field_146295_m / 6 -12, 150, 20, I18n.func_135052_a("options.mc3.shaders", new Object[] {useShaders})));
        this.field_146292_n.add(hud = new GuiButton(102, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.hud", new Object[] {showHUD})));
        this.field_146292_n.add(radar = new GuiButton(103, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.radar", new Object[] {showRadar})));
        this.field_146292_n.add(model = new GuiButton(104, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 36, 150, 20, I18n.func_135052_a("options.mc3.model", new Object[] {useModel})));
        // Radar width slider ranges from 1 to 30; the same bounds are set on the config entry when
        // saving.
        this.field_146292_n.add(radarw = new GuiSliderInt("options.mc3.radarw", 105, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 36, 1, 30, ClientProxy.radarW));
        this.field_146292_n.add(swap = new GuiButton(106, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.swap", new Object[] {swapBeam})));
        this.field_146292_n.add(models = new GuiButton(107, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.models", new Object[] {useModels})));
        this.field_146292_n.add(icon = new GuiButton(108, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 84, 150, 20, I18n.func_135052_a("options.mc3.icon", new Object[] {p2icon})));
        // Done (id 200) and Cancel (id 201) sit well below the last option row, at height/6 + 168.
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.done")));
        this.field_146292_n.add(new GuiButton(201, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.cancel")));
    }
    
    public void func_73866_w_() {
    	this.screenTitle = I18n.func_135052_a("options.mc3.options");
        // The list is cleared first so that each rebuild replaces the buttons instead of adding a
        // second set. Toggle labels come from the local copies, while the sliders are seeded from
        // ClientProxy.
        this.field_146292_n.clear();
        this.field_146292_n.add(hudOpa = new GuiSliderFloat("options.mc3.hudOpa", 100, this.field_146294_l / 2 - 155, this.field_146295_m / 6 -12, 0, 1, ClientProxy.hudopa));
        this.field_146292_n.add(shaders = new GuiButton(101, this.field_146294_l / 2 + 5, this.field_146295_m / 6 -12, 150, 20, I18n.func_135052_a("options.mc3.shaders", new Object[] {useShaders})));
        this.field_146292_n.add(hud = new GuiButton(102, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.hud", new Object[] {showHUD})));
        this.field_146292_n.add(radar = new GuiButton(103, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 12, 150, 20, I18n.func_135052_a("options.mc3.radar", new Object[] {showRadar})));
        this.field_146292_n.add(model = new GuiButton(104, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 36, 150, 20, I18n.func_135052_a("options.mc3.model", new Object[] {useModel})));
        this.field_146292_n.add(radarw = new GuiSliderInt("options.mc3.radarw", 105, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 36, 1, 30, ClientProxy.radarW));
        this.field_146292_n.add(swap = new GuiButton(106, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.swap", new Object[] {swapBeam})));
        this.field_146292_n.add(models = new GuiButton(107, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 60, 150, 20, I18n.func_135052_a("options.mc3.models", new Object[] {useModels})));
        this.field_146292_n.add(icon = new GuiButton(108, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 84, 150, 20, I18n.func_135052_a("options.mc3.icon", new Object[] {p2icon})));
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.done")));
        this.field_146292_n.add(new GuiButton(201, this.field_146294_l / 2 + 5, this.field_146295_m / 6 + 168, 150, 20, I18n.func_135052_a("gui.cancel")));
    }

    /**
     * Called by the controls from the buttonList when activated.
     * (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button)
    {
        // Clicks on disabled buttons are ignored.
        if (button.field_146124_l) {
        	switch(button.field_146127_k) {
        		case 200:
        			// Live settings are updated first, so they take effect right away even before
        			// the file is saved.
        			ClientProxy.hudopa = hudOpa.value;
        			ClientProxy.useShaders = useShaders;
        			ClientProxy.renderHUD = showHUD;
        			ClientProxy.renderRadar = showRadar;
        			ClientProxy.useVariaModelMH = useModel;
        			ClientProxy.radarW = radarw.value;
        			ClientProxy.beamSwap = swapBeam;
        			ClientProxy.useModels = useModels;
        			ClientProxy.p2icon = p2icon;
        			// Shaders are unloaded at once when switched off; switching them on does
        			// nothing here.
        			if(!useShaders)
        				MetroidClientEventHandler.unloadShaders();
        			// Each get names a category, key, default and comment, and set stores the
        			// current value. The opacity entry is bounded to 0 through 1 and the radar
        			// width to 1 through 30, matching the slider ranges.
        			ClientProxy.config.get("Options", "HUD Opacity", 0.5, "Opacity of the HUD (does not affect the helmet areas of the HUD).").setMinValue(0.0).setMaxValue(1.0).set(this.hudOpa.value);
       				ClientProxy.config.get("Options", "Use shaders", true, "Should Metroid Cubed 3 use it's internal shaders?").set(useShaders);
        			ClientProxy.config.get("Options", "HUDdefault", true, "determines whether the visor HUD is visible or not when you first join a world after launch.").set(showHUD);
        			ClientProxy.config.get("Options", "HUDradar", true, "determines whether the Radar is visible on the HUD.").set(showRadar);
        			ClientProxy.config.get("Options", "variamodel", false, "Use the Varia/Gravity/Phazon Suit model created by Example_Modeler?").set(useModel);
        			ClientProxy.config.get("Options", "radar width", 15, "Radius of the radar (on the screen).").setMinValue(1).setMaxValue(30).set(radarw.value);
        			ClientProxy.config.get("Options", "BeamSwap", false, "Swap the functions of use/attack for the beam.").set(swapBeam);
        			ClientProxy.config.get("Options", "usemodels", true, "Use custom armor models?").set(useModels);
        			ClientProxy.config.get("Options", "p2icon", true, "Use the Metroid Prime 2 powerbeam icon").set(p2icon);
                    // A single save after every entry has been set writes all of them together.
                    ClientProxy.config.save();
        		// Done has no break and falls through to here, so both Done and Cancel close the
        		// screen; Cancel alone skips the saving above.
        		case 201:
        			this.field_146297_k.func_147108_a(this.parentGuiScreen);
        			break;
        		case 101:
        			// The assignment inside the array flips the flag and passes the new value to
        			// the label in one step; for example, true becomes false and the label is
        			// formatted with false.
        			this.shaders.field_146126_j = I18n.func_135052_a("options.mc3.shaders", new Object[] {useShaders = !useShaders});
        			break;
        		case 102:
        			this.hud.field_146126_j = I18n.func_135052_a("options.mc3.hud", new Object[] {showHUD = !showHUD});
        			break;
        		case 103:
        			this.radar.field_146126_j = I18n.func_135052_a("options.mc3.radar", new Object[] {showRadar = !showRadar});
        			break;
        		case 104:
        			this.model.field_146126_j = I18n.func_135052_a("options.mc3.model", new Object[] {useModel = !useModel});
        			break;
        		case 106:
        			this.swap.field_146126_j = I18n.func_135052_a("options.mc3.swap", new Object[] {swapBeam = !swapBeam});
        			break;
        		case 107:
        			this.models.field_146126_j = I18n.func_135052_a("options.mc3.models", new Object[] {useModels = !useModels});
        			break;
        		case 108:
        			this.icon.field_146126_j = I18n.func_135052_a("options.mc3.icon", new Object[] {p2icon = !p2icon});
        			break;
        	}
        }
    }
	
	/**
	 * Drawn in order: background, then the title centred at y 5, then the buttons through super,
	 * which sit on top.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partial) {
		this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / 2, 5, 16777215);
        
        super.func_73863_a(mouseX, mouseY, partial);
	}
}
