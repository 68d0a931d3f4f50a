/*
 * Client-side screen for editing one item stack and sending the result to the server on the
 * "AUW|mdslot" custom payload channel. updateSlot parses the text fields for id, metadata, count,
 * name, lore, color and item-specific values into a new stack. That stack is kept as entry 0 of
 * the stacks list and drawn as the preview; the rest of the list is a searchable, paged catalog of
 * every registered block and item. NBT holder compounds (enchants, potions, fireworks and others)
 * are filled from the stack by initOnce, edited by chooser screens and merged back by updateSlot.
 * The save target is either a container Slot with an index or a player inventory index picked in
 * the 40-cell panel drawn under the form.
 */
package net.minecraft.alluwant.client;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.ReloadableResourceManager;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiModifySlot extends GuiWithTextBoxes {
   /**
    * Shared by every instance; drawStack and renderTooltip raise its z level to 200 or 300 while
    * drawing and set it back to 0 afterwards, so each draw starts from the same depth.
    */
   protected static RenderItem itemRenderer = new RenderItem();
   /**
    * Base y offset for the two rows of damage bit buttons: the rows sit at buttonHeight - 65 and
    * buttonHeight - 44 below addY, that is 187 and 208.
    */
   private int buttonHeight = 252;
   private int buttonWidth = 416;
   /**
    * Top-left origin of the form, recomputed in func_73866_w_; every widget, lore row, grid cell
    * and panel cell is placed as an offset from addX and addY.
    */
   private int addX;
   private int addY;
   /**
    * Built and registered with the resource manager by the first constructor and shared by later
    * screens; every GuiNamedTextField and the lore line numbers use it, while tooltips and error
    * text use field_73886_k.
    */
   private static FontRenderer fontRendererNoColor;
   /**
    * True only until the first func_73866_w_ call, the one call that runs initOnce on its own;
    * later rebuilds need loadStack or the favorite-load branch to run initOnce first.
    */
   private boolean firstInit;
   protected GuiScreen parent;
   protected ItemStack stack;
   /**
    * Entry 0 is the stack being edited (may be null) and is drawn as the preview; entries from 1
    * on are catalog stacks that passed the search filter, shown 72 per page.
    */
   private List<ItemStack> stacks;
   /**
    * Hover record filled by drawStack during the background pass and cleared at the start of each
    * frame, so the tooltip drawn at the end of func_73863_a belongs to the stack under the mouse
    * in the current frame.
    */
   private boolean mousedStackExists;
   private ItemStack mousedStack;
   private int mousedStackX;
   private int mousedStackY;
   private ItemStack item;
   /**
    * Last mouse position passed to func_73863_a; written there and not read by the code here.
    */
   private int lastMouseX;
   private int lastMouseY;
   /**
    * Text field that a § button unfocused after inserting the character; func_73864_a focuses it
    * again and clears this on the next click that does not hit the inventory panel.
    */
   private GuiTextField hackeyKeepFocus;
   /**
    * Count and metadata given to catalog stacks. Together with the search text they form the cache
    * key that updateItemList compares. func_73863_a switches listStackSize between 1 and 64 on
    * every frame, and updateSlot takes listMetadata from the damage text.
    */
   private int listStackSize;
   private int listMetadata;
   /**
    * The damage field is never added to textFields, and updateSlot first overwrites its text from
    * metadata. So the metadata field is the one that drives the stack's damage value, and damage
    * is the working copy that the bit buttons toggle.
    */
   private GuiNamedTextField id;
   private GuiNamedTextField count;
   private GuiNamedTextField damage;
   private GuiNamedTextField metadata;
   private GuiNamedTextField name;
   private GuiNamedTextField attackDamage;
   private GuiNamedTextField color;
   private GuiNamedTextField repairCost;
   /**
    * Lore editor geometry: up to 14 visible rows, 10 pixels high and 320 wide, starting at (25,
    * 28) from the origin, with line numbers at x 4.
    */
   private static final int LORE_MAX_ROWS = 14;
   private static final int LORE_X = 25;
   private static final int LORE_Y = 28;
   private static final int LORE_WIDTH = 320;
   private static final int LORE_ROW_HEIGHT = 10;
   private static final int LORE_NUMBER_X = 4;
   private static final int SEARCH_X_OFFSET = -120;
   /**
    * One GuiNamedTextField per visible lore row, each also held in textFields; row r shows
    * loreArray entry loreScrollOffset + r.
    */
   private List<GuiNamedTextField> loreRows;
   /**
    * Index of the first lore line shown; rebuildLoreRows and the scroll handlers keep it between 0
    * and loreArray.size() minus the number of visible rows.
    */
   private int loreScrollOffset;
   private GuiNamedTextField playerHead;
   private GuiNamedTextField flight;
   private GuiNamedTextField author;
   private GuiNamedTextField title;
   private GuiNamedTextField search;
   private static final boolean SEARCH_ENABLED = true;
   private static final boolean FAVORITES_ENABLED = false;
   private static final boolean REPAIR_COST_ENABLED = false;
   private GuiButtonMoreItems leftButton;
   private GuiButtonMoreItems rightButton;
   /**
    * The lore text itself. func_73866_w_ leaves at least one entry, an empty string when the stack
    * had no lore. The row fields only mirror a window of it, so syncLoreRowsToArray must run
    * before this list or the offset changes.
    */
   private ArrayList<String> loreArray;
   /**
    * Container target: sendStack uses slotIndex with targetSlot only while targetInvIndex is
    * negative. Picking a panel cell sets it to -1.
    */
   protected int slotIndex;
   /**
    * Index in stacks of the first catalog entry on the current page. It starts at 1 and moves in
    * steps of 72 (6 columns of 12), so it always has the form 1 + 72k.
    */
   private int chooseItemIndex;
   /**
    * Holder compounds. enchants, bookEnchants, potions, arrowEffect and modifiers each keep their
    * NBT under the key it has on the stack, while fireworks is itself the "Fireworks" compound and
    * explosion the "Explosion" compound. initOnce fills them and updateSlot copies them onto each
    * new stack.
    */
   private NBTTagCompound enchants;
   private NBTTagCompound bookEnchants;
   private NBTTagCompound potions;
   private NBTTagCompound arrowEffect;
   private NBTTagCompound fireworks;
   private NBTTagCompound explosion;
   private NBTTagCompound modifiers;
   private NBTTagList explosions;
   /**
    * Book pages read from the stack in func_73866_w_; updateSlot puts them back on the stack for
    * the two book item ids.
    */
   private NBTTagList pages;
   private GuiScrollBox favoriteBox;
   /**
    * Static, so favorite pages are shared by every instance and kept between openings;
    * func_73874_b trims empty pages at the end and saves through ClientProxy.
    */
   public static ArrayList<ItemStack> favorites;
   public static ArrayList<ArrayList<ItemStack>> favoritePages;
   private int favPageIndex;
   /**
    * Snapshot taken when a stack is first given or a panel cell is picked; the cancel button sends
    * and reloads a copy of it.
    */
   private ItemStack originalStack;
   /**
    * Set by the close button and by Escape; once set, func_73864_a ignores further clicks.
    */
   private boolean closing;
   protected Slot targetSlot;
   /**
    * Player inventory index to save into. When it is 0 or more it takes priority over targetSlot
    * and slotIndex in sendStack.
    */
   protected int targetInvIndex;
   private static final int INV_COLS = 9;
   private static final int INV_CELL = 18;
   private static final int INV_HEIGHT = 76;
   /**
    * Three parallel lists with one entry per panel cell: the player inventory index shown there
    * and the cell's screen position. The order is the armor column, then three main rows, then the
    * hotbar, 40 cells in all.
    */
   private final List<Integer> panelInvIndex;
   private final List<Integer> panelX;
   private final List<Integer> panelY;
   /**
    * Position in the panel lists of the highlighted cell, or -1 when the current target is not a
    * panel cell.
    */
   private int selectedPanelCell;
   /**
    * Derived from the origin in func_73866_w_: the save/cancel/close row sits at addY + 229, and
    * the inventory panel starts at (addX + 125, addY + 253).
    */
   private int buttonRowY;
   private int invX;
   private int invY;

   /**
    * With no Slot and inventory index -1, sendStack has no target and save returns false until the
    * user picks a panel cell.
    */
   public GuiModifySlot(GuiScreen parent, ItemStack stack, int slotIndex) {
      this(parent, stack, slotIndex, null, -1);
   }

   public GuiModifySlot(GuiScreen parent, ItemStack stack, int slotIndex, Slot targetSlot, int targetInvIndex) {
      this.firstInit = true;
      this.stacks = new ArrayList<ItemStack>();
      this.mousedStackExists = false;
      this.lastMouseX = 0;
      this.lastMouseY = 0;
      this.hackeyKeepFocus = null;
      this.loreRows = new ArrayList<GuiNamedTextField>();
      this.loreScrollOffset = 0;
      this.loreArray = new ArrayList<String>();
      this.favPageIndex = 0;
      this.closing = false;
      // Set to -1 here and replaced with the argument further down, so the value is only defined
      // once the constructor ends.
      this.targetInvIndex = -1;
      this.panelInvIndex = new ArrayList<Integer>();
      this.panelX = new ArrayList<Integer>();
      this.panelY = new ArrayList<Integer>();
      this.selectedPanelCell = -1;
      // The renderer is registered once as a reload listener so it keeps following resource
      // reloads, like the game's own fonts.
      if (fontRendererNoColor == null) {
         fontRendererNoColor = new FontRendererNoColor(Minecraft.func_71410_x().field_71474_y, new ResourceLocation("textures/font/ascii.png"), Minecraft.func_71410_x().func_110434_K(), false);
         ((ReloadableResourceManager)Minecraft.func_71410_x().func_110442_L()).func_110542_a(fontRendererNoColor);
      }
      this.parent = parent;
      this.stack = stack;
      // Taken before any editing, so cancel can send back exactly what the screen was opened with.
      this.originalStack = stack == null ? null : stack.func_77946_l();
      this.slotIndex = slotIndex;
      this.targetSlot = targetSlot;
      this.targetInvIndex = targetInvIndex;
      // The favorite buttons index favoritePages by favPageIndex, which starts at 0, so at least
      // one page must exist.
      if (favoritePages.isEmpty()) {
         favoritePages.add(new ArrayList<ItemStack>());
      }

      Minecraft.func_71410_x().field_71416_A.func_77366_a("random.click", 1.0F, 1.0F);
   }

   /**
    * Resets the NBT holders and refills them from this.stack. It must run before func_73866_w_
    * reads modifiers for the attack damage field, which is why loadStack and the favorite-load
    * branch call it before rebuilding.
    */
   private void initOnce() {
      // Consumes one pending LWJGL keyboard event before the holders are rebuilt.
      Keyboard.next();
      this.enchants = new NBTTagCompound();
      this.bookEnchants = new NBTTagCompound();
      this.potions = new NBTTagCompound();
      this.arrowEffect = new NBTTagCompound();

      this.fireworks = new NBTTagCompound();
      this.modifiers = new NBTTagCompound();
      this.explosions = new NBTTagList();
      this.explosion = new NBTTagCompound();
      // Defaults of an empty explosion list and flight 1; both are replaced below when the stack
      // has a "Fireworks" compound.
      this.fireworks.func_74782_a("Explosions", this.explosions);
      this.fireworks.func_74774_a("Flight", (byte)1);
      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("ench")) {
         this.enchants.func_74782_a("ench", this.stack.field_77990_d.func_74761_m("ench").func_74737_b());
      }

      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("StoredEnchantments")) {
         this.bookEnchants.func_74782_a("StoredEnchantments", this.stack.field_77990_d.func_74761_m("StoredEnchantments").func_74737_b());
      }

      // potions was just recreated, so its hasKey test always passes here. If reading the stack's
      // list throws, an empty list is stored instead.
      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("CustomPotionEffects") && !this.potions.func_74764_b("CustomPotionEffects")) {
         try {
            this.potions.func_74782_a("CustomPotionEffects", this.stack.field_77990_d.func_74761_m("CustomPotionEffects").func_74737_b());
         } catch (Exception ex) {
            this.potions.func_74782_a("CustomPotionEffects", new NBTTagList());
         }
      }

      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("ArrowEffect") && !this.arrowEffect.func_74764_b("ArrowEffect")) {
         this.arrowEffect.func_74782_a("ArrowEffect", this.stack.field_77990_d.func_74775_l("ArrowEffect").func_74737_b());
      }

      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("AttributeModifiers")) {
         this.modifiers.func_74782_a("AttributeModifiers", this.stack.field_77990_d.func_74761_m("AttributeModifiers"));
      }

      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("Fireworks")) {
         // Replaces the default Explosions list and Flight byte with those in the stack's
         // "Fireworks" compound.
         this.fireworks.func_74782_a("Explosions", this.stack.field_77990_d.func_74775_l("Fireworks").func_74761_m("Explosions").func_74737_b());
         this.fireworks.func_74774_a("Flight", this.stack.field_77990_d.func_74775_l("Fireworks").func_74771_c("Flight"));
      }

      if (this.stack != null && this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("Explosion")) {
         this.explosion = this.stack.field_77990_d.func_74775_l("Explosion");
      }

   }

   /**
    * Rebuilds the whole form. It clears the button and field lists, recreates every widget at
    * offsets from the origin, fills the fields from this.stack, and ends with updateSlot so the
    * preview, catalog and bit-button marks match the fields.
    */
   public void func_73866_w_() {
      super.func_73866_w_();
      // Example: field_73880_f 427 and field_73881_g 240 give addX 213 - 160 = 53, and addY max(0,
      // 120 - 165) = 0.
      this.addX = this.field_73880_f / 2 - 160;
      this.addY = Math.max(0, this.field_73881_g / 2 - 165);
      this.buttonRowY = this.addY + 229;
      this.invX = this.addX + 125;
      this.invY = this.addY + 253;
      // The catalog is dropped here and paging returns to the first page; clearing the cache key
      // makes updateItemList rebuild the list inside the updateSlot call at the end.
      this.stacks.clear();
      this.stacks.add(this.stack);
      this.lastListKey = null;
      this.chooseItemIndex = 1;
      this.field_73887_h.clear();
      this.textFields.clear();
      int xpos = 0;
      // Bit buttons: id 9000 + n toggles bit n of the damage value and is labeled 2^n; 9015 ("-")
      // toggles bit 15, the sign bit of a short. Row one holds bits 0 to 9 and row two bits 10 to
      // 15, with x advanced by each button's width plus 1.
      this.field_73887_h.add(new GuiButton(9000, 100 + this.addX, this.buttonHeight - 65 + this.addY, 14, 20, "1"));
      xpos += 15;
      this.field_73887_h.add(new GuiButton(9001, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 14, 20, "2"));
      xpos += 15;
      this.field_73887_h.add(new GuiButton(9002, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 14, 20, "4"));
      xpos += 15;
      this.field_73887_h.add(new GuiButton(9003, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 14, 20, "8"));
      xpos += 15;
      this.field_73887_h.add(new GuiButton(9004, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 19, 20, "16"));
      xpos += 20;
      this.field_73887_h.add(new GuiButton(9005, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 19, 20, "32"));
      xpos += 20;
      this.field_73887_h.add(new GuiButton(9006, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 19, 20, "64"));
      xpos += 20;
      this.field_73887_h.add(new GuiButton(9007, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 24, 20, "128"));
      xpos += 25;
      this.field_73887_h.add(new GuiButton(9008, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 24, 20, "256"));
      xpos += 25;
      this.field_73887_h.add(new GuiButton(9009, 100 + xpos + this.addX, this.buttonHeight - 65 + this.addY, 24, 20, "512"));
      xpos = 0;
      this.field_73887_h.add(new GuiButton(9010, 100 + this.addX, this.buttonHeight - 44 + this.addY, 34, 20, "1024"));
      xpos += 35;
      this.field_73887_h.add(new GuiButton(9011, 100 + xpos + this.addX, this.buttonHeight - 44 + this.addY, 34, 20, "2048"));
      xpos += 35;
      this.field_73887_h.add(new GuiButton(9012, 100 + xpos + this.addX, this.buttonHeight - 44 + this.addY, 34, 20, "4096"));
      xpos += 35;
      this.field_73887_h.add(new GuiButton(9013, 100 + xpos + this.addX, this.buttonHeight - 44 + this.addY, 34, 20, "8192"));
      xpos += 35;
      this.field_73887_h.add(new GuiButton(9014, 100 + xpos + this.addX, this.buttonHeight - 44 + this.addY, 39, 20, "16384"));
      xpos += 40;
      this.field_73887_h.add(new GuiButton(9015, 100 + xpos + this.addX, this.buttonHeight - 44 + this.addY, 14, 20, "-"));
      // Buttons 9016 here and 9017 near the lore box both insert a § into the focused text field.
      this.field_73887_h.add(new GuiButton(9016, this.addX + 300, this.addY + 188, 15, 20, "§"));
      String marker = "§2";

      // damage is assigned further down, so at this point it is either the field from the previous
      // call or null. With null, updateBitButtons stops in its own catch. updateSlot refreshes the
      // marks at the end of this method in either case.
      try {
         this.updateBitButtons(marker);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // Save, cancel, close and item database buttons share one row at buttonRowY.
      this.field_73887_h.add(new GuiButton(5999, 125 + this.addX, this.buttonRowY, 55, 20, "Сохранить"));
      this.field_73887_h.add(new GuiButton(5998, 185 + this.addX, this.buttonRowY, 55, 20, "Отменить"));
      this.field_73887_h.add(new GuiButton(5984, 245 + this.addX, this.buttonRowY, 55, 20, "Закрыть"));
      this.field_73887_h.add(new GuiButton(5983, 65 + this.addX, this.buttonRowY, 55, 20, "ItemBD"));
      // Catalog paging arrows. The left one starts disabled because paging starts at index 1.
      this.leftButton = new GuiButtonMoreItems(5997, -119 + this.addX, this.addY + 227, false);
      this.rightButton = new GuiButtonMoreItems(5996, -44 + this.addX, this.addY + 227, true);
      this.field_73887_h.add(this.leftButton);
      this.field_73887_h.add(this.rightButton);
      this.leftButton.field_73742_g = false;
      this.name = new GuiNamedTextField(fontRendererNoColor, 25 + this.addX, 13 + this.addY, 110, 10, "Название:");
      this.id = new GuiNamedTextField(fontRendererNoColor, 145 + this.addX, 13 + this.addY, 40, 10, "Айди:");
      this.metadata = new GuiNamedTextField(fontRendererNoColor, 195 + this.addX, 13 + this.addY, 50, 10, "Метадата:");
      this.count = new GuiNamedTextField(fontRendererNoColor, 255 + this.addX, 13 + this.addY, 40, 10, "Кол-во:");
      this.attackDamage = new GuiNamedTextField(fontRendererNoColor, 305 + this.addX, 13 + this.addY, 40, 10, "Урон:");
      // damage shares attackDamage's position but, unlike it, is not added to textFields.
      this.damage = new GuiNamedTextField(fontRendererNoColor, 305 + this.addX, 13 + this.addY, 40, 10, "Прочность:");
      // damage and metadata both start from the stack's damage value.
      if (this.stack != null) {
         this.id.func_73782_a("" + this.stack.field_77993_c);
         this.count.func_73782_a("" + this.stack.field_77994_a);
         this.damage.func_73782_a("" + this.stack.func_77960_j());
         this.metadata.func_73782_a("" + this.stack.func_77960_j());
      }

      this.textFields.add(this.name);
      this.textFields.add(this.id);
      this.textFields.add(this.metadata);
      this.textFields.add(this.count);
      this.textFields.add(this.attackDamage);
      // color, playerHead and flight share the spot at (350, 160); updateTextBoxes switches on
      // only the one that fits the item id.
      this.color = new GuiNamedTextField(fontRendererNoColor, 350 + this.addX, 160 + this.addY, 90, 10, "");
      // repairCost is filled below but not put in textFields, so its text is only set here.
      this.repairCost = new GuiNamedTextField(fontRendererNoColor, 105 + this.addX, 62 + this.addY, 65, 10, "Repair Cost:");
      this.textFields.add(this.color);
      if (this.stack != null) {
         NBTTagCompound displayTag;
         if (this.stack.field_77990_d != null && this.stack.field_77990_d.func_74764_b("display") && (displayTag = this.stack.field_77990_d.func_74775_l("display")).func_74764_b("Name")) {
            this.name.func_73782_a(displayTag.func_74779_i("Name"));
         }

         if (this.stack.func_77942_o() && this.stack.field_77990_d.func_74764_b("RepairCost")) {
            this.repairCost.func_73782_a("" + this.stack.field_77990_d.func_74762_e("RepairCost"));
         }

         NBTTagCompound colorDisplay;
         if (this.stack.field_77990_d != null && this.stack.field_77990_d.func_74764_b("display") && (colorDisplay = this.stack.field_77990_d.func_74775_l("display")).func_74764_b("color")) {
            // Written as hex without leading zeros, e.g. 16711680 becomes "ff0000"; updateSlot
            // parses it back with radix 16.
            this.color.func_73782_a(Integer.toHexString(colorDisplay.func_74762_e("color")));
         }
      }

      this.field_73887_h.add(new GuiButton(5992, 350 + this.addX, 94 + this.addY, 90, 20, "Зачарования"));
      this.field_73887_h.add(new GuiButton(5991, 350 + this.addX, 116 + this.addY, 90, 20, "Чары книги"));
      this.field_73887_h.add(new GuiButton(5994, 350 + this.addX, 138 + this.addY, 90, 20, "Конфигер"));
      this.loreArray.clear();
      NBTTagCompound loreDisplay;
      if (this.stack != null && this.stack.field_77990_d != null && this.stack.field_77990_d.func_74764_b("display") && (loreDisplay = this.stack.field_77990_d.func_74775_l("display")).func_74764_b("Lore")) {
         // Each Lore entry is cast to NBTTagString and its field_74751_a is read; an entry of
         // another tag type would throw here.
         for(int i = 0; loreDisplay.func_74761_m("Lore").func_74745_c() > i; ++i) {
            this.loreArray.add(((NBTTagString)loreDisplay.func_74761_m("Lore").func_74743_b(i)).field_74751_a);
         }
      }

      // A stack without lore still gets one blank line so the editor has a row; updateSlot writes
      // no Lore tag for a single blank line.
      if (this.loreArray.isEmpty()) {
         this.loreArray.add("");
      }

      this.loreScrollOffset = 0;
      this.rebuildLoreRows();
      this.field_73887_h.add(new GuiButton(9017, 350 + this.addX, 28 + this.addY, 20, 20, "§"));
      this.field_73887_h.add(new GuiButton(5970, 350 + this.addX, 50 + this.addY, 90, 20, "Добавить строку"));
      this.field_73887_h.add(new GuiButton(5993, 350 + this.addX, 72 + this.addY, 90, 20, "Удалить строку"));
      this.playerHead = new GuiNamedTextField(fontRendererNoColor, 350 + this.addX, 160 + this.addY, 90, 10, "");
      this.textFields.add(this.playerHead);
      if (this.stack != null && this.stack.field_77990_d != null && this.stack.field_77990_d.func_74764_b("SkullOwner")) {
         this.playerHead.func_73782_a(this.stack.field_77990_d.func_74779_i("SkullOwner"));
      }

      this.flight = new GuiNamedTextField(fontRendererNoColor, 350 + this.addX, 160 + this.addY, 90, 10, "");
      this.textFields.add(this.flight);
      if (this.stack != null && this.stack.field_77990_d != null && this.stack.field_77990_d.func_74764_b("Fireworks") && this.stack.field_77990_d.func_74775_l("Fireworks").func_74764_b("Flight")) {
         this.flight.func_73782_a("" + this.stack.field_77990_d.func_74775_l("Fireworks").func_74771_c("Flight"));
      }

      this.author = new GuiNamedTextField(fontRendererNoColor, 350 + this.addX, 160 + this.addY, 90, 10, "");
      this.title = new GuiNamedTextField(fontRendererNoColor, 350 + this.addX, 172 + this.addY, 90, 10, "");
      this.textFields.add(this.author);
      this.textFields.add(this.title);
      this.pages = null;
      if (this.stack != null && this.stack.field_77990_d != null) {
         if (this.stack.field_77990_d.func_74764_b("author")) {
            this.author.func_73782_a(this.stack.field_77990_d.func_74779_i("author"));
         }

         if (this.stack.field_77990_d.func_74764_b("title")) {
            this.title.func_73782_a(this.stack.field_77990_d.func_74779_i("title"));
         }

         if (this.stack.field_77990_d.func_74764_b("pages")) {
            this.pages = (NBTTagList)this.stack.field_77990_d.func_74761_m("pages").func_74737_b();
         }
      }

      // Only the first open fills the holders here; later rebuilds keep them unless loadStack or
      // the favorite-load branch reset them first.
      if (this.firstInit) {
         this.initOnce();
      }

      this.firstInit = false;
      // Shows the Amount of this screen's own modifier when present, otherwise the item's base
      // attack damage, e.g. "7.0"; with neither, the field stays empty.
      int attackDamageIndex = this.modifiers.func_74764_b("AttributeModifiers") ? this.findAttackDamageModifierIndex(this.modifiers.func_74761_m("AttributeModifiers")) : -1;
      if (attackDamageIndex != -1) {
         this.attackDamage.func_73782_a("" + ((NBTTagCompound)this.modifiers.func_74761_m("AttributeModifiers").func_74743_b(attackDamageIndex)).func_74769_h("Amount"));
      } else {
         Double vanillaBase = this.getVanillaBaseAttackDamage();
         if (vanillaBase != null) {
            this.attackDamage.func_73782_a("" + vanillaBase);
         }
      }

      if (this.stack != null && this.stack.field_77990_d != null) {
         this.stack.field_77990_d.func_74758_c();
      }

      // Search field placed left of the form at (addX - 95, addY + 230), just above the catalog
      // arrows.
      this.search = new GuiNamedTextField(fontRendererNoColor, this.addX + SEARCH_X_OFFSET + 25, this.addY + 230, 50, 10, "Search", 0, 2);
      this.textFields.add(this.search);
      // The panel is rebuilt before updateSlot, so the highlight follows the current
      // targetInvIndex.
      this.buildInventoryPanel();
      this.updateSlot();
      this.updateTextBoxes(this.stack);
   }

   /**
    * Example: 20 lore lines give 14 rows, 3 lines give 3, and an empty list still gives 1.
    */
   private int loreVisibleRows() {
      int rows = this.loreArray.size();
      if (rows < 1) {
         rows = 1;
      }

      if (rows > LORE_MAX_ROWS) {
         rows = LORE_MAX_ROWS;
      }

      return rows;
   }

   /**
    * The old row fields are removed from textFields first, so textFields never holds fields from
    * an earlier layout. Example: with 20 lines and offset 10, the offset is clamped to 20 - 14 =
    * 6.
    */
   private void rebuildLoreRows() {
      this.textFields.removeAll(this.loreRows);
      this.loreRows.clear();
      int rows = this.loreVisibleRows();
      int maxOffset = Math.max(0, this.loreArray.size() - rows);
      if (this.loreScrollOffset > maxOffset) {
         this.loreScrollOffset = maxOffset;
      }

      for(int row = 0; row < rows; ++row) {
         GuiNamedTextField field = new GuiNamedTextField(fontRendererNoColor, LORE_X + this.addX, LORE_Y + this.addY + row * LORE_ROW_HEIGHT, LORE_WIDTH, LORE_ROW_HEIGHT, "");
         this.loreRows.add(field);
         this.textFields.add(field);
      }

      // New fields start empty, so they are filled from loreArray at the current offset.
      this.refreshLoreRows();
   }

   private void buildInventoryPanel() {
      this.panelInvIndex.clear();
      this.panelX.clear();
      this.panelY.clear();
      this.selectedPanelCell = -1;

      // Armor column left of the grid: inventory index 39 at the top down to 36 at the bottom, one
      // cell per 18 pixels.
      for(int i = 0; i < 4; ++i) {
         this.addPanelCell(39 - i, this.invX - 22, this.invY + i * INV_CELL);
      }

      // Main inventory 9 to 35 in three rows of nine. Example: index 20 is in column (20 - 9) % 9
      // = 2 and row 11 / 9 = 1, so its cell is at (invX + 36, invY + 18).
      for(int i = 9; i < 36; ++i) {
         this.addPanelCell(i, this.invX + (i - 9) % INV_COLS * INV_CELL, this.invY + (i - 9) / INV_COLS * INV_CELL);
      }

      // Hotbar 0 to 8 at invY + 58, which leaves a 4-pixel gap under the third main row that ends
      // at invY + 54.
      for(int i = 0; i < 9; ++i) {
         this.addPanelCell(i, this.invX + i * INV_CELL, this.invY + 54 + 4);
      }

   }

   /**
    * Appends one cell. When its index equals targetInvIndex, the cell's position is recorded so
    * the highlight follows the target across rebuilds.
    */
   private void addPanelCell(int inventoryIndex, int x, int y) {
      if (inventoryIndex == this.targetInvIndex) {
         this.selectedPanelCell = this.panelInvIndex.size();
      }

      this.panelInvIndex.add(inventoryIndex);
      this.panelX.add(x);
      this.panelY.add(y);
   }

   /**
    * Reads the live player inventory on each call, so the panel shows current contents. Returns
    * null when field_73882_e or its player is missing, or when the index is outside the inventory
    * size.
    */
   private ItemStack panelStack(int cell) {
      if (this.field_73882_e != null && this.field_73882_e.field_71439_g != null) {
         int inventoryIndex = this.panelInvIndex.get(cell);
         InventoryPlayer inventory = this.field_73882_e.field_71439_g.field_71071_by;
         return inventoryIndex >= 0 && inventoryIndex < inventory.func_70302_i_() ? inventory.func_70301_a(inventoryIndex) : null;
      } else {
         return null;
      }
   }

   /**
    * The hit box runs from px - 1 to px + 16 on both axes, the same 18 by 18 area as the highlight
    * frame; the first matching cell wins.
    */
   private boolean handleInventoryPanelClick(int x, int y) {
      for(int i = 0; i < this.panelInvIndex.size(); ++i) {
         int px = this.panelX.get(i);
         int py = this.panelY.get(i);
         if (x >= px - 1 && x < px + 17 && y >= py - 1 && y < py + 17) {
            this.selectPanelSlot(i);
            return true;
         }
      }

      return false;
   }

   /**
    * Makes the player inventory the save target and drops the container target. It then loads a
    * copy of that slot's stack as the new original, so cancel reverts to it. buildInventoryPanel
    * inside loadStack already finds the cell through targetInvIndex; the assignment after it sets
    * the same cell.
    */
   private void selectPanelSlot(int cell) {
      ItemStack picked = this.panelStack(cell);
      this.targetInvIndex = this.panelInvIndex.get(cell);
      this.targetSlot = null;
      this.slotIndex = -1;
      this.loadStack(picked == null ? null : picked.func_77946_l(), true);
      this.selectedPanelCell = cell;
      Minecraft.func_71410_x().field_71416_A.func_77366_a("random.click", 1.0F, 1.0F);
   }

   /**
    * resetOriginal false keeps the current snapshot, which revertToOriginal needs. initOnce must
    * run before func_73866_w_ because the rebuild reads the holders it fills.
    */
   public void loadStack(ItemStack newStack, boolean resetOriginal) {
      this.stack = newStack;
      if (resetOriginal) {
         this.originalStack = newStack == null ? null : newStack.func_77946_l();
      }

      this.initOnce();
      this.func_73866_w_();
   }

   public void setStatus(String message) {
   }

   /**
    * Dispatches on button id. Lore and paging branches sync and refresh their views, chooser
    * buttons pass the holder compounds to other screens, and the bit buttons edit the damage text.
    */
   public void func_73875_a(GuiButton button) {
      // The stack is rebuilt from the fields first, so the newest text is what gets sent.
      if (button.field_73741_f == 5999) {
         this.updateSlot();
         this.save();
      } else if (button.field_73741_f == 5998) {
         this.revertToOriginal();
      } else if (button.field_73741_f == 5997) {
         // Example: moving back from 145 gives 73; at 1 the left arrow is disabled.
         this.chooseItemIndex -= 72;
         this.updateItemList(this.search.func_73781_b());
         this.rightButton.field_73742_g = true;
         if (this.chooseItemIndex <= 1) {
            button.field_73742_g = false;
         }
      } else if (button.field_73741_f == 5996) {
         // Example: with 150 stacks, moving from 73 to 145 gives 145 + 71 = 216 > 150, so the
         // right arrow is disabled.
         this.chooseItemIndex += 72;
         this.updateItemList(this.search.func_73781_b());
         this.leftButton.field_73742_g = true;
         if (this.chooseItemIndex + 71 > this.stacks.size()) {
            button.field_73742_g = false;
         }
      } else if (button.field_73741_f == 5971) {
         // Rows are synced into loreArray before the offset moves; otherwise refreshLoreRows would
         // overwrite unsaved edits with the old array values.
         this.syncLoreRowsToArray();
         if (this.loreScrollOffset > 0) {
            --this.loreScrollOffset;
         }

         this.refreshLoreRows();
         this.updateSlot();
      } else if (button.field_73741_f == 5972) {
         this.syncLoreRowsToArray();
         if (this.loreScrollOffset < Math.max(0, this.loreArray.size() - this.loreVisibleRows())) {
            ++this.loreScrollOffset;
         }

         this.refreshLoreRows();
         this.updateSlot();
      } else if (button.field_73741_f == 5970) {
         // The new blank line goes at the end, and the view scrolls so it is visible. Example: 15
         // lines show 14 rows, so the offset becomes 1.
         this.syncLoreRowsToArray();
         this.loreArray.add("");
         this.rebuildLoreRows();
         this.loreScrollOffset = Math.max(0, this.loreArray.size() - this.loreVisibleRows());
         this.refreshLoreRows();
         this.updateSlot();
      } else if (button.field_73741_f == 5993) {
         // Deletes the line of the focused row, or the last line when no row has focus. Example:
         // offset 3 and focus on row 2 remove index 5. When only one line is left, it is blanked
         // instead of removed, so loreArray never becomes empty.
         this.syncLoreRowsToArray();
         int focusedRow = -1;

         for(int row = 0; row < this.loreRows.size(); ++row) {
            if (this.loreRows.get(row).func_73806_l()) {
               focusedRow = row;
               break;
            }
         }

         int deleteIndex = focusedRow == -1 ? this.loreArray.size() - 1 : this.loreScrollOffset + focusedRow;
         if (this.loreArray.size() > 1 && deleteIndex >= 0 && deleteIndex < this.loreArray.size()) {
            this.loreArray.remove(deleteIndex);
         } else if (deleteIndex >= 0 && deleteIndex < this.loreArray.size()) {
            this.loreArray.set(deleteIndex, "");
         }

         this.rebuildLoreRows();
         this.updateSlot();
      } else if (button.field_73741_f == 5984) {
         // Closes without saving; unsent edits are lost.
         this.closing = true;
         this.exitGui();
      } else if (button.field_73741_f == 5983) {
         // The stack is rebuilt first; GuiItemDb gets this screen as its argument.
         this.updateSlot();
         this.field_73882_e.func_71373_a(new GuiItemDb(this));
      } else if (button.field_73741_f == 5994) {
         if (this.stack != null) {
            // Sends byte 4 followed by the current item id on the same channel, with no stack
            // data.
            ByteArrayDataOutput out = ByteStreams.newDataOutput();
            out.writeByte(4);
            out.writeInt(this.stack.field_77993_c);
            this.field_73882_e.func_71391_r().func_72552_c(new Packet250CustomPayload("AUW|mdslot", out.toByteArray()));
         }
      } else if (button.field_73741_f == 5992) {
         // The chooser gets the enchants holder itself, the same object updateSlot reads under
         // "ench".
         Minecraft.func_71410_x().func_71373_a(new GuiChooseEnchantment(this.enchants, this, "ench"));
      } else if (button.field_73741_f == 5991) {
         // Picks a chooser by item id. Each gets the holder object that updateSlot later merges
         // into the stack, so nothing needs copying back.
         if (this.stack != null) {
            if (this.stack.field_77993_c == Item.field_77704_l.field_77779_bT) {
               this.field_73882_e.func_71373_a(new GuiChooseArrowEffect(this.arrowEffect, this));
            } else if (this.stack.field_77993_c == Item.field_92105_bW.field_77779_bT) {
               this.field_73882_e.func_71373_a(new GuiChooseEnchantment(this.bookEnchants, this, "StoredEnchantments"));
            } else if (this.stack.field_77993_c == Item.field_92106_bV.field_77779_bT) {
               this.field_73882_e.func_71373_a(new GuiChooseFireworkStar(this.explosion, this));
            } else if (this.stack.field_77993_c == Item.field_77726_bs.field_77779_bT) {
               this.field_73882_e.func_71373_a(new GuiChoosePotions(this.potions, "CustomPotionEffects", this));
            } else if (this.stack.field_77993_c == Item.field_92104_bU.field_77779_bT) {
               this.field_73882_e.func_71373_a(new GuiChooseFireworks(this.fireworks, "Explosions", this));
            }
         }
      } else if (button.field_73741_f != 5990) {
         if (button.field_73741_f == 5989) {
            favoritePages.get(this.favPageIndex).add(this.stack);
            this.getButtonFromId(5988).field_73742_g = true;
            this.getButtonFromId(5987).field_73742_g = true;
            this.favoriteBox.add();
         } else if (button.field_73741_f == 5988) {
            favoritePages.get(this.favPageIndex).remove(this.favoriteBox.selected);
            if (favoritePages.get(this.favPageIndex).isEmpty()) {
               button.field_73742_g = false;
               this.getButtonFromId(5987).field_73742_g = false;
            }

            this.favoriteBox.remove();
         } else if (button.field_73741_f == 5987) {
            // Loads the selected favorite object as the stack without changing originalStack, and
            // initOnce refills the holders from it before the rebuild.
            this.stack = favoritePages.get(this.favPageIndex).get(this.favoriteBox.selected);
            this.initOnce();
            this.func_73866_w_();
         } else if (button.field_73741_f == 5986) {
            // Moves back one page. If the page just left is empty and is the last page, it is
            // removed. Example: with 3 pages, going from 2 to 1 removes page 2 when it is empty,
            // since 1 + 2 == 3.
            --this.favPageIndex;
            if (this.favPageIndex == 0) {
               button.field_73742_g = false;
            }

            if (favoritePages.get(this.favPageIndex + 1).isEmpty() && this.favPageIndex + 2 == favoritePages.size()) {
               favoritePages.remove(this.favPageIndex + 1);
            }

            if (favoritePages.get(this.favPageIndex).isEmpty()) {
               this.getButtonFromId(5988).field_73742_g = false;
               this.getButtonFromId(5987).field_73742_g = false;
            } else {
               this.favoriteBox.selected = 0;
               this.getButtonFromId(5988).field_73742_g = true;
               this.getButtonFromId(5987).field_73742_g = true;
            }

            this.favoriteBox.numElements = favoritePages.get(this.favPageIndex).size();
         } else if (button.field_73741_f == 5985) {
            // Moves forward one page and appends an empty page when moving past the end, so
            // favPageIndex always points to an existing page.
            ++this.favPageIndex;
            this.getButtonFromId(5986).field_73742_g = true;
            if (this.favPageIndex == favoritePages.size()) {
               favoritePages.add(new ArrayList<ItemStack>());
            }

            if (favoritePages.get(this.favPageIndex).isEmpty()) {
               this.getButtonFromId(5988).field_73742_g = false;
               this.getButtonFromId(5987).field_73742_g = false;
            } else {
               this.favoriteBox.selected = 0;
               this.getButtonFromId(5988).field_73742_g = true;
               this.getButtonFromId(5987).field_73742_g = true;
            }

            this.favoriteBox.numElements = favoritePages.get(this.favPageIndex).size();
         } else if (button.field_73741_f >= 9000 && button.field_73741_f <= 9015) {
            // Bit number n from the id; before toggling, a damage text that is not a short is
            // reset to "0" and the marks are refreshed.
            int power = button.field_73741_f - 9000;
            String marker = "§2";

            try {
               Short.parseShort(this.damage.func_73781_b());
            } catch (NumberFormatException ex) {
               this.damage.func_73782_a("0");
               this.updateBitButtons(marker);
            }

            try {
               if (power == 15) {
                  // Toggles bit 15 and keeps the value a short: -(1 + (32767 ^ d)) equals d ^
                  // -32768. Example: 5 becomes -32763, and -32763 becomes 5 again.
                  this.damage.func_73782_a("" + -(1 + (32767 ^ Short.parseShort(this.damage.func_73781_b()))));
                  // metadata must get the new text, because updateSlot copies metadata into damage
                  // before building the stack.
                  this.metadata.func_73782_a(this.damage.func_73781_b());
                  // Toggles the marker prefix on this button's label; updateBitButtons later sets
                  // every mark again from the actual bits.
                  button.field_73744_e = button.field_73744_e.length() > marker.length() && button.field_73744_e.substring(0, marker.length()).equals(marker) ? button.field_73744_e.substring(marker.length()) : marker + button.field_73744_e;
               } else {
                  // XOR flips the single bit (1 << power binds tighter than ^). Example: damage 3
                  // with the "4" button (power 2) gives 7, and a second press gives 3.
                  this.damage.func_73782_a("" + (Short.parseShort(this.damage.func_73781_b()) ^ 1 << power));
                  this.metadata.func_73782_a(this.damage.func_73781_b());
                  if (button.field_73744_e.length() > marker.length() && button.field_73744_e.substring(0, marker.length()).equals(marker)) {
                     button.field_73744_e = button.field_73744_e.substring(marker.length());
                  } else {
                     button.field_73744_e = marker + button.field_73744_e;
                  }
               }
            } catch (Exception ex) {
               ex.printStackTrace();
            }
         } else if (button.field_73741_f == 9016 || button.field_73741_f == 9017) {
            // Types § into each focused field through its own key handler with key code 167,
            // unfocuses it and records it. When the press was dispatched from func_73864_a, the
            // same click then focuses the field again after the base handler.
            Iterator<GuiTextField> fieldIterator = this.textFields.iterator();

            while(fieldIterator.hasNext()) {
               GuiTextField field = fieldIterator.next();
               if (field.func_73806_l()) {
                  field.func_73802_a('§', 167);
                  field.func_73805_d(false);
                  this.hackeyKeepFocus = field;
               }
            }
         }
      }

   }

   /**
    * Escape closes without saving. Any other key goes to the base handler and then updateSlot,
    * so the preview follows each keystroke. The extra updateItemList call while search has focus
    * hits the cache that updateSlot's own call has just filled.
    */
   public void func_73869_a(char typedChar, int keyCode) {
      if (keyCode == Keyboard.KEY_ESCAPE) {
         this.closing = true;
         this.exitGui();
      } else {
         super.func_73869_a(typedChar, keyCode);
         this.updateSlot();
         if (this.search.func_73806_l()) {
            this.updateItemList(this.search.func_73781_b());
         }

      }
   }

   /**
    * The base handler runs first. Clicks after closing are ignored, and a hit on the inventory
    * panel consumes the click; otherwise the grid is hit-tested and updateSlot runs.
    */
   public void func_73864_a(int x, int y, int button) {
      super.func_73864_a(x, y, button);
      if (!this.closing) {
         if (!this.handleInventoryPanelClick(x, y)) {
            if (this.hackeyKeepFocus != null) {
               this.hackeyKeepFocus.func_73805_d(true);
               this.hackeyKeepFocus = null;
            }

            for(int i = 0; i < this.stacks.size(); ++i) {
               ItemStack temp = this.stacks.get(i);
               // Only entries on the current page, plus entry 0 as the preview, can be hit.
               if (i >= this.chooseItemIndex && i < this.chooseItemIndex + 72 || i == 0) {
                  // Example: i = chooseItemIndex + 13 is in column 13 / 12 = 1 and row 13 % 12 =
                  // 1, so it sits at (-101, 42) from the origin.
                  int xPos = -117 + (i - this.chooseItemIndex) / 12 * 16 + this.addX;
                  int yPos = 26 + (i - this.chooseItemIndex) % 12 * 16 + this.addY;
                  if (i == 0) {
                     xPos = 2 + this.addX;
                     yPos = 7 + this.addY;
                  }

                  // Strict bounds make each cell's hit area 16 pixels wide, xPos + 1 to xPos + 16.
                  if (x > xPos && x < xPos + 17 && y > yPos && y < yPos + 17) {
                     // Picking a catalog entry copies its id and metadata. Its count is copied
                     // only when the count field is empty or the entry's count is not 1, which
                     // means only while the list was built with 64.
                     if (temp != null && i != 0) {
                        this.id.func_73782_a("" + temp.field_77993_c);
                        if (this.count.func_73781_b().equals("") || temp.field_77994_a != 1) {
                           this.count.func_73782_a("" + temp.field_77994_a);
                        }

                        this.metadata.func_73782_a("" + temp.func_77960_j());
                     } else if (temp != null && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))) {
                        if (temp.field_77994_a == 64) {
                           this.count.func_73782_a("1");
                        } else {
                           this.count.func_73782_a("64");
                        }
                     }
                  }
               }
            }

            // Runs after any click off the panel, so a bit toggle dispatched by the base handler
            // is applied to the stack right away.
            this.updateSlot();
         }

      }
   }

   /**
    * Cache key of the last catalog build; Integer.MIN_VALUE makes the first call always build.
    */
   private String lastListKey = null;
   private int lastListStackSize = Integer.MIN_VALUE;
   private int lastListMetadata = Integer.MIN_VALUE;

   /**
    * Rebuilds the catalog only when the search text, listStackSize or listMetadata has changed, or
    * when stacks is empty or func_73866_w_ cleared the key; otherwise it just puts the current
    * stack into entry 0. Both paths finish by clamping the page.
    */
   private void updateItemList(String key) {
      if (key.equals(this.lastListKey) && this.listStackSize == this.lastListStackSize && this.listMetadata == this.lastListMetadata && !this.stacks.isEmpty()) {
         this.stacks.set(0, this.stack);
         this.clampPaging();
      } else {
         this.lastListKey = key;
         this.lastListStackSize = this.listStackSize;
         this.lastListMetadata = this.listMetadata;
         this.buildCatalogOnce();
         this.stacks.clear();
         this.stacks.add(this.stack);

         for(int i = 0; i < CATALOG.size(); ++i) {
            int[] entry = CATALOG.get(i);
            // Entries flagged 1 take listMetadata, others keep their stored metadata. Example:
            // with damage "5", a single-variant item is shown with metadata 5.
            ItemStack temp = new ItemStack(entry[0], this.listStackSize, entry[2] == 1 ? this.listMetadata : entry[1]);
            // A stack is left out when no tooltip line contains the key.
            if (!this.isExcludedBySearch(key, temp)) {
               this.stacks.add(temp);
            }
         }

         this.clampPaging();
      }
   }

   /**
    * Static catalog of int[]{id, metadata, flag}, built once for every instance. A flag of 1 means
    * the entry takes the current listMetadata.
    */
   private static final List<int[]> CATALOG = new ArrayList<int[]>();
   private static boolean catalogBuilt = false;
   /**
    * The modifier name and this fixed UUID pair mark the attack damage modifier that this screen
    * owns; findAttackDamageModifierIndex matches on the name.
    */
   private static final String ATTACK_DAMAGE_MODIFIER_NAME = "AUW Attack Damage";
   private static final long ATTACK_DAMAGE_UUID_MOST = 4707764642997338113L;
   private static final long ATTACK_DAMAGE_UUID_LEAST = 71834473155911L;

   /**
    * Runs once for all instances. It walks block ids 1 to 254 and item ids from 255 up, asking
    * each non-null entry to fill a list through its own method, called with a null second
    * argument.
    */
   private void buildCatalogOnce() {
      if (!catalogBuilt) {
         catalogBuilt = true;

         for(int i = 1; i < 255; ++i) {
            if (Block.field_71973_m[i] != null) {
               ArrayList list = new ArrayList();
               Block.field_71973_m[i].func_71879_a(Block.field_71973_m[i].field_71990_ca, null, list);
               this.addCatalogEntries(Block.field_71973_m[i].field_71990_ca, list);
            }
         }

         for(int i = 255; i < Item.field_77698_e.length; ++i) {
            if (Item.field_77698_e[i] != null) {
               ArrayList list = new ArrayList();
               Item.field_77698_e[i].func_77633_a(Item.field_77698_e[i].field_77779_bT, null, list);
               this.addCatalogEntries(Item.field_77698_e[i].field_77779_bT, list);
            }
         }

      }
   }

   /**
    * Items with zero or one variant become a single entry flagged 1 that follows the metadata
    * field; items with more variants get one fixed entry per variant.
    */
   private void addCatalogEntries(int id, ArrayList list) {
      this.addOtherItems(id, list);
      if (list.size() <= 1) {
         CATALOG.add(new int[]{id, 0, 1});
      } else {
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            ItemStack temp = (ItemStack)iterator.next();
            CATALOG.add(new int[]{temp.field_77993_c, temp.func_77960_j(), 0});
         }

      }
   }

   /**
    * Steps back whole pages until the start index is inside stacks, stopping at 1. Example: 100
    * stacks with index 145 gives 73. The arrows are then enabled only where a page exists.
    */
   private void clampPaging() {
      while(this.chooseItemIndex >= this.stacks.size() && this.chooseItemIndex != 1) {
         this.chooseItemIndex -= 72;
      }

      if (this.leftButton != null) {
         this.leftButton.field_73742_g = this.chooseItemIndex != 1;
      }

      if (this.rightButton != null) {
         this.rightButton.field_73742_g = this.chooseItemIndex + 72 < this.stacks.size();
      }

   }

   /**
    * Adds metadata 0 when the list is empty, then appends fixed metadata values for the ids
    * checked below. The ids are compared as numbers and are not looked up.
    */
   private void addOtherItems(int id, List list) {
      if (list.isEmpty()) {
         list.add(new ItemStack(id, 1, 0));
      }

      if (id == 17) {
         list.add(new ItemStack(id, 1, 4));
         list.add(new ItemStack(id, 1, 5));
         list.add(new ItemStack(id, 1, 6));
         list.add(new ItemStack(id, 1, 7));
         list.add(new ItemStack(id, 1, 8));
         list.add(new ItemStack(id, 1, 9));
         list.add(new ItemStack(id, 1, 10));
         list.add(new ItemStack(id, 1, 11));
         list.add(new ItemStack(id, 1, 12));
         list.add(new ItemStack(id, 1, 13));
         list.add(new ItemStack(id, 1, 14));
         list.add(new ItemStack(id, 1, 15));
      }

      if (id == 31) {
         list.add(new ItemStack(id, 1, 0));
         list.add(new ItemStack(id, 1, 3));
      }

      if (id == 43) {
         list.add(new ItemStack(id, 1, 1));
         list.add(new ItemStack(id, 1, 2));
         list.add(new ItemStack(id, 1, 3));
         list.add(new ItemStack(id, 1, 4));
         list.add(new ItemStack(id, 1, 5));
         list.add(new ItemStack(id, 1, 6));
         list.add(new ItemStack(id, 1, 7));
         list.add(new ItemStack(id, 1, 8));
         list.add(new ItemStack(id, 1, 9));
      }

      if (id == 60) {
         list.add(new ItemStack(id, 1, 1));
      }

      if (id == 62) {
         list.add(new ItemStack(id, 1, 2));
         list.add(new ItemStack(id, 1, 3));
         list.add(new ItemStack(id, 1, 4));
         list.add(new ItemStack(id, 1, 5));
      }

      if (id == 86) {
         list.add(new ItemStack(id, 1, 1));
         list.add(new ItemStack(id, 1, 2));
         list.add(new ItemStack(id, 1, 3));
         list.add(new ItemStack(id, 1, 4));
      }

      if (id == 91) {
         list.add(new ItemStack(id, 1, 1));
         list.add(new ItemStack(id, 1, 2));
         list.add(new ItemStack(id, 1, 3));
         list.add(new ItemStack(id, 1, 4));
      }

      if (id == 92) {
         list.add(new ItemStack(id, 1, 1));
      }

      // Ids 99 and 100 get metadata 1 to 15 in addition to what the list already has.
      if (id == 99 || id == 100) {
         for(int i = 1; i < 16; ++i) {
            list.add(new ItemStack(id, 1, i));
         }
      }

      if (id == 125) {
         list.add(new ItemStack(id, 1, 1));
         list.add(new ItemStack(id, 1, 2));
         list.add(new ItemStack(id, 1, 3));
      }

      // Id 373 is rebuilt from scratch: metadata 0, 88 entries from the first loop (2 × 11 × 4)
      // and 40 from the second (2 × 4 × 5), 129 in all.
      if (id == 373) {
         list.clear();
         list.add(new ItemStack(id, 1, 0));

         // Metadata is potId + mod + splash. Example: potId 1, mod 32 and splash 8192 give 8225.
         for(int splash = 8192; splash <= 16384; splash += 8192) {
            for(int potId = 0; potId < 16; ++potId) {
               if (potId != 0 && potId != 7 && potId != 11 && potId != 13 && potId != 15) {
                  for(int mod = 0; mod <= 96; mod += 32) {
                     list.add(new ItemStack(id, 1, potId + mod + splash));
                  }
               }
            }
         }

         // The five potId values skipped above are added here with mod steps of 16 instead of 32.
         for(int splash = 8192; splash <= 16384; splash += 8192) {
            for(int mod = 0; mod < 64; mod += 16) {
               for(int potId = 0; potId < 16; ++potId) {
                  if (potId == 0 || potId == 7 || potId == 11 || potId == 13 || potId == 15) {
                     list.add(new ItemStack(id, 1, potId + splash + mod));
                  }
               }
            }
         }
      }

   }

   /**
    * True when the search leaves the stack out: an empty key keeps every stack, and a non-empty
    * key keeps a stack only when some non-empty tooltip line contains it, ignoring case.
    */
   private boolean isExcludedBySearch(String key, ItemStack stack) {
      if (key.isEmpty()) {
         return false;
      } else {
         boolean found = false;

         Iterator iterator;
         try {
            // If building the tooltip throws, the single line "ERROR" is searched instead.
            iterator = stack.func_82840_a(this.field_73882_e.field_71439_g, this.field_73882_e.field_71474_y.field_82882_x).iterator();
         } catch (Exception ex) {
            ArrayList<String> errors = new ArrayList<String>();
            errors.add("ERROR");
            iterator = errors.iterator();
         }

         try {
            String line;
            // Loops until a non-empty line contains the key, which returns false; running out of
            // lines returns true.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }

               line = (String)iterator.next();
            } while(!line.toLowerCase().contains(key.toLowerCase()) || line.isEmpty());

            return false;
         } catch (Exception ex) {
            // key is non-empty here, so a failure while scanning lines excludes the stack.
            return !key.isEmpty();
         }
      }
   }

   /**
    * Copies the visible window of loreArray into the row fields; rows past the end of the array
    * are blanked.
    */
   private void refreshLoreRows() {
      for(int row = 0; row < this.loreRows.size(); ++row) {
         int index = this.loreScrollOffset + row;
         this.loreRows.get(row).func_73782_a(index < this.loreArray.size() ? this.loreArray.get(index) : "");
      }

   }

   /**
    * Copies the row fields back into loreArray. Rows past the end of the array are skipped, so no
    * lines are added here.
    */
   private void syncLoreRowsToArray() {
      for(int row = 0; row < this.loreRows.size(); ++row) {
         int index = this.loreScrollOffset + row;
         if (index < this.loreArray.size()) {
            this.loreArray.set(index, this.loreRows.get(row).func_73781_b());
         }
      }

   }

   /**
    * Matches on both the attribute name and this screen's modifier name, so attack damage
    * modifiers with other names are left alone.
    */
   private int findAttackDamageModifierIndex(NBTTagList list) {
      for(int i = 0; i < list.func_74745_c(); ++i) {
         NBTTagCompound tag = (NBTTagCompound)list.func_74743_b(i);
         if ("generic.attackDamage".equals(tag.func_74779_i("AttributeName")) && ATTACK_DAMAGE_MODIFIER_NAME.equals(tag.func_74779_i("Name"))) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Returns the Amount of the first attack damage modifier in the item's own attribute map, or
    * null for a null stack, an id out of range, no such modifier, or an exception.
    */
   private Double getVanillaBaseAttackDamage() {
      if (this.stack != null && this.stack.field_77993_c >= 0 && this.stack.field_77993_c < Item.field_77698_e.length && Item.field_77698_e[this.stack.field_77993_c] != null) {
         try {
            Collection<AttributeModifier> baseMods = Item.field_77698_e[this.stack.field_77993_c].func_111205_h().get(SharedMonsterAttributes.field_111264_e.func_111108_a());
            return baseMods.isEmpty() ? null : baseMods.iterator().next().func_111164_d();
         } catch (Exception ex) {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Applies the attack damage text to the modifiers holder. An empty text removes this screen's
    * modifier, and unparsable text changes nothing. A value equal to the item's base value, within
    * 1e-4, adds no modifier. Otherwise the modifier is created or updated.
    */
   private void syncAttackDamageModifierFromField() {
      String text = this.attackDamage.func_73781_b().trim();
      if (!this.modifiers.func_74764_b("AttributeModifiers")) {
         this.modifiers.func_74782_a("AttributeModifiers", new NBTTagList());
      }

      NBTTagList list = this.modifiers.func_74761_m("AttributeModifiers");
      int existingIndex = this.findAttackDamageModifierIndex(list);
      if (text.isEmpty()) {
         if (existingIndex != -1) {
            list.func_74744_a(existingIndex);
         }

      } else {
         double amount;
         try {
            amount = Double.parseDouble(text);
         } catch (NumberFormatException ex) {
            return;
         }

         if (existingIndex == -1) {
            Double vanillaBase = this.getVanillaBaseAttackDamage();
            // Example: base 7.0 with "7.0" in the field adds nothing; "10" adds a modifier with
            // Amount 10.0.
            if (vanillaBase != null && Math.abs(vanillaBase - amount) < 1.0E-4D) {
               return;
            }
         }

         NBTTagCompound tag;
         if (existingIndex != -1) {
            tag = (NBTTagCompound)list.func_74743_b(existingIndex);
         } else {
            // New modifier with operation 0 and the fixed name and UUID, so later calls find and
            // update it instead of adding another.
            tag = new NBTTagCompound();
            tag.func_74778_a("Name", ATTACK_DAMAGE_MODIFIER_NAME);
            tag.func_74778_a("AttributeName", "generic.attackDamage");
            tag.func_74768_a("Operation", 0);
            tag.func_74772_a("UUIDMost", ATTACK_DAMAGE_UUID_MOST);
            tag.func_74772_a("UUIDLeast", ATTACK_DAMAGE_UUID_LEAST);
            list.func_74742_a(tag);
         }

         tag.func_74780_a("Amount", amount);
      }
   }

   /**
    * Numbers are 1-based and follow the scroll offset. Example: offset 3 labels the first row
    * "4.".
    */
   private void drawLoreLineNumbers() {
      for(int row = 0; row < this.loreRows.size(); ++row) {
         int lineNumber = this.loreScrollOffset + row + 1;
         this.func_73731_b(fontRendererNoColor, lineNumber + ".", LORE_NUMBER_X + this.addX, LORE_Y + this.addY + row * LORE_ROW_HEIGHT + 1, 11184810);
      }

   }

   public void func_73867_d() {
      super.func_73867_d();
      int wheel = Mouse.getEventDWheel();
      if (wheel != 0) {
         // Converts raw mouse coordinates into screen coordinates and flips y. Example:
         // field_71443_c 854, field_73880_f 427 and raw x 500 give 250.
         int mouseX = Mouse.getEventX() * this.field_73880_f / this.field_73882_e.field_71443_c;
         int mouseY = this.field_73881_g - Mouse.getEventY() * this.field_73881_g / this.field_73882_e.field_71440_d - 1;
         int boxX = LORE_X + this.addX;
         int boxY = LORE_Y + this.addY;
         int boxHeight = this.loreRows.size() * LORE_ROW_HEIGHT;
         // Only wheel turns over the lore box scroll it; rows are synced first so scrolling keeps
         // their edits.
         if (mouseX >= boxX && mouseX < boxX + LORE_WIDTH && mouseY >= boxY && mouseY < boxY + boxHeight) {
            this.syncLoreRowsToArray();
            // A negative wheel value moves down one line and a positive one moves up, within 0 and
            // the maximum offset.
            if (wheel < 0 && this.loreScrollOffset < Math.max(0, this.loreArray.size() - this.loreRows.size())) {
               ++this.loreScrollOffset;
            } else if (wheel > 0 && this.loreScrollOffset > 0) {
               --this.loreScrollOffset;
            }

            this.refreshLoreRows();
         }
      }
   }

   /**
    * Accepts surrounding spaces. Example: "40000" is not a short and gives false.
    */
   private static boolean isShort(String text) {
      try {
         Short.parseShort(text.trim());
         return true;
      } catch (Exception ex) {
         return false;
      }
   }

   /**
    * Example: "127" and "-1" pass, while "128" fails.
    */
   private static boolean isByte(String text) {
      try {
         Byte.parseByte(text.trim());
         return true;
      } catch (Exception ex) {
         return false;
      }
   }

   /**
    * True when the id has a non-null entry in the item array or, failing that, in the block array;
    * negative ids are rejected.
    */
   private static boolean isKnownId(int id) {
      if (id < 0) {
         return false;
      } else {
         return id < Item.field_77698_e.length && Item.field_77698_e[id] != null || id < Block.field_71973_m.length && Block.field_71973_m[id] != null;
      }
   }

   /**
    * Builds a new stack from the fields. If the id, count or damage text is invalid, or any step
    * throws, the stack becomes null, and a null stack is what save then sends. Afterwards it
    * updates listMetadata, the field visibility, entry 0, the catalog and the bit marks.
    */
   private void updateSlot() {
      // metadata is the source; damage is overwritten before it is read.
      this.damage.func_73782_a(this.metadata.func_73781_b());

      try {
         // Example: count "128" is not a byte, so the stack becomes null.
         if (isShort(this.id.func_73781_b()) && isByte(this.count.func_73781_b()) && isShort(this.damage.func_73781_b()) && isKnownId(Short.parseShort(this.id.func_73781_b().trim()))) {
            this.stack = new ItemStack(Short.parseShort(this.id.func_73781_b()), Byte.parseByte(this.count.func_73781_b()), Short.parseShort(this.damage.func_73781_b()));
            if (!this.name.func_73781_b().equals("")) {
               this.stack.func_82834_c(this.name.func_73781_b());
            }

            if (!this.repairCost.func_73781_b().equals("")) {
               // A repair cost that is not an int throws, and the catch below nulls the stack.
               this.stack.func_82841_c(Integer.parseInt(this.repairCost.func_73781_b()));
            }

            NBTTagCompound display;
            if (!this.color.func_73781_b().equals("")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               if (!this.stack.field_77990_d.func_74764_b("display")) {
                  this.stack.field_77990_d.func_74766_a("display", new NBTTagCompound());
               }

               display = this.stack.field_77990_d.func_74775_l("display");
               // Parsed as hex, e.g. "ff0000" gives 16711680. A value above 7fffffff does not fit
               // an int and throws, which also nulls the stack.
               display.func_74768_a("color", Integer.parseInt(this.color.func_73781_b(), 16));
            }

            // Rows are synced so the text typed since the last sync is written into Lore.
            this.syncLoreRowsToArray();
            NBTTagList loreNbtList;
            // Lore is written unless the only line is blank; it is a new list each time, so it
            // replaces any earlier Lore.
            if (this.loreArray.size() > 1 || this.loreArray.size() == 1 && !this.loreArray.get(0).equals("")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               if (!this.stack.field_77990_d.func_74764_b("display")) {
                  this.stack.field_77990_d.func_74766_a("display", new NBTTagCompound());
               }

               this.stack.field_77990_d.func_74775_l("display").func_74782_a("Lore", new NBTTagList());
               loreNbtList = this.stack.field_77990_d.func_74775_l("display").func_74761_m("Lore");

               for(int i = 0; i < this.loreArray.size(); ++i) {
                  loreNbtList.func_74742_a(new NBTTagString("", this.loreArray.get(i)));
               }
            }

            // The holders below are put on the new stack only when they hold data, so the new
            // stack carries the same NBT the screen has been editing.
            if (this.enchants.func_74764_b("ench")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("ench", this.enchants.func_74761_m("ench"));
            }

            if (this.bookEnchants.func_74764_b("StoredEnchantments")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("StoredEnchantments", this.bookEnchants.func_74761_m("StoredEnchantments"));
            }

            if (this.potions.func_74764_b("CustomPotionEffects")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("CustomPotionEffects", this.potions.func_74761_m("CustomPotionEffects"));
            }

            if (this.arrowEffect != null && this.arrowEffect.func_74764_b("ArrowEffect")) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("ArrowEffect", this.arrowEffect.func_74775_l("ArrowEffect"));
            }

            // Syncs the attack damage field first, so the list checked below already reflects the
            // field.
            this.syncAttackDamageModifierFromField();
            if (this.modifiers.func_74764_b("AttributeModifiers") && this.modifiers.func_74761_m("AttributeModifiers").func_74745_c() > 0) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("AttributeModifiers", this.modifiers.func_74761_m("AttributeModifiers"));
            }

            // The Fireworks compound is attached whenever its Explosions list is non-empty,
            // whatever the item id.
            if (this.fireworks.func_74761_m("Explosions").func_74745_c() > 0) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74766_a("Fireworks", this.fireworks);
            }

            // The explosion compound is attached only when it has Colors and the id matches the
            // item compared here.
            if (this.explosion.func_74764_b("Colors") && this.stack.field_77993_c == Item.field_92106_bV.field_77779_bT) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74766_a("Explosion", this.explosion);
            }

            // A skull owner forces damage 3 on both the field and the stack.
            if (!this.playerHead.func_73781_b().equals("") && this.stack.field_77993_c == Item.field_82799_bQ.field_77779_bT) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74778_a("SkullOwner", this.playerHead.func_73781_b());
               this.damage.func_73782_a("3");
               this.stack.func_77964_b(3);
            }

            if (!this.flight.func_73781_b().equals("") && this.stack.field_77993_c == Item.field_92104_bU.field_77779_bT) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               if (!this.stack.field_77990_d.func_74764_b("Fireworks")) {
                  this.stack.field_77990_d.func_74766_a("Fireworks", new NBTTagCompound());
               }

               // Flight text that is not a byte throws and nulls the stack through the catch
               // below.
               this.stack.field_77990_d.func_74775_l("Fireworks").func_74774_a("Flight", Byte.parseByte(this.flight.func_73781_b()));
            }

            if (!this.author.func_73781_b().equals("") && this.stack.field_77993_c == Item.field_77823_bG.field_77779_bT) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74778_a("author", this.author.func_73781_b());
            }

            if (!this.title.func_73781_b().equals("") && this.stack.field_77993_c == Item.field_77823_bG.field_77779_bT) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74778_a("title", this.title.func_73781_b());
            }

            // Book pages are attached unchanged for either of the two compared ids.
            if (this.pages != null && (this.stack.field_77993_c == Item.field_77823_bG.field_77779_bT || this.stack.field_77993_c == Item.field_77821_bF.field_77779_bT)) {
               if (this.stack.field_77990_d == null) {
                  this.stack.field_77990_d = new NBTTagCompound();
               }

               this.stack.field_77990_d.func_74782_a("pages", this.pages);
            }
         } else {
            this.stack = null;
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         this.stack = null;
      }

      try {
         // Catalog metadata follows the damage text. Example: "abc" gives 0.
         this.listMetadata = Integer.parseInt(this.damage.func_73781_b());
      } catch (Exception ex) {
         this.listMetadata = 0;
      }

      this.updateTextBoxes(this.stack);
      if (!this.stacks.isEmpty()) {
         this.stacks.set(0, this.stack);
      }

      this.updateItemList(this.search.func_73781_b());
      this.updateBitButtons("§2");
   }

   /**
    * Enables and shows only the fields and the chooser button that fit the item id. It reads the
    * id field's text rather than newStack, so an unparsable id turns every extra widget off.
    */
   private void updateTextBoxes(ItemStack newStack) {
      int id;
      try {
         id = Integer.parseInt(this.id.func_73781_b());
      } catch (NumberFormatException ex) {
         id = -1;
      }

      if (id != -1) {
         if (id == Item.field_82799_bQ.field_77779_bT) {
            this.playerHead.func_73790_e(true);
            this.playerHead.func_82265_c(true);
         } else {
            this.playerHead.func_73790_e(false);
            this.playerHead.func_82265_c(false);
         }

         // The color field is on only for the four item ids compared here.
         if (id != Item.field_77687_V.field_77779_bT && id != Item.field_77693_X.field_77779_bT && id != Item.field_77692_Y.field_77779_bT && id != Item.field_77686_W.field_77779_bT) {
            this.color.func_73790_e(false);
            this.color.func_82265_c(false);
         } else {
            this.color.func_73790_e(true);
            this.color.func_82265_c(true);
         }

         if (id == Item.field_92104_bU.field_77779_bT) {
            this.flight.func_73790_e(true);
            this.flight.func_82265_c(true);
         } else {
            this.flight.func_73790_e(false);
            this.flight.func_82265_c(false);
         }

         if (id == Item.field_77823_bG.field_77779_bT) {
            this.author.func_73790_e(true);
            this.author.func_82265_c(true);
            this.title.func_73790_e(true);
            this.title.func_82265_c(true);
         } else {
            this.author.func_73790_e(false);
            this.author.func_82265_c(false);
            this.title.func_73790_e(false);
            this.title.func_82265_c(false);
         }

         // Button 5991 gets its label for the matching item; for any other id it is disabled and
         // hidden.
         if (id == Item.field_92105_bW.field_77779_bT) {
            this.getButtonFromId(5991).field_73742_g = true;
            this.getButtonFromId(5991).field_73748_h = true;
            this.getButtonFromId(5991).field_73744_e = "Чары книги";
         } else if (id == Item.field_92106_bV.field_77779_bT) {
            this.getButtonFromId(5991).field_73742_g = true;
            this.getButtonFromId(5991).field_73748_h = true;
            this.getButtonFromId(5991).field_73744_e = "Заряд фейерверка";
         } else if (id == Item.field_77704_l.field_77779_bT) {
            this.getButtonFromId(5991).field_73742_g = true;
            this.getButtonFromId(5991).field_73748_h = true;
            this.getButtonFromId(5991).field_73744_e = "Эффект стрелы";
         } else if (id == Item.field_77726_bs.field_77779_bT) {
            this.getButtonFromId(5991).field_73742_g = true;
            this.getButtonFromId(5991).field_73748_h = true;
            this.getButtonFromId(5991).field_73744_e = "Зелья";
         } else if (id == Item.field_92104_bU.field_77779_bT) {
            this.getButtonFromId(5991).field_73742_g = true;
            this.getButtonFromId(5991).field_73748_h = true;
            this.getButtonFromId(5991).field_73744_e = "Фейерверк";
         } else {
            this.getButtonFromId(5991).field_73742_g = false;
            this.getButtonFromId(5991).field_73748_h = false;
         }
      } else {
         this.playerHead.func_73790_e(false);
         this.playerHead.func_82265_c(false);
         this.color.func_73790_e(false);
         this.color.func_82265_c(false);
         this.flight.func_73790_e(false);
         this.flight.func_82265_c(false);
         this.author.func_73790_e(false);
         this.author.func_82265_c(false);
         this.title.func_73790_e(false);
         this.title.func_82265_c(false);
         this.getButtonFromId(5991).field_73742_g = false;
         this.getButtonFromId(5991).field_73748_h = false;
      }

   }

   /**
    * Draws the preview slot background at half scale. The coordinates are doubled to compensate,
    * so a 36-texel patch covers 18 pixels at (addX + 1, addY + 6), and the scale is restored
    * afterwards.
    */
   protected void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y) {
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      double scaleby = 0.5D;
      GL11.glScaled(scaleby, scaleby, scaleby);
      ResourceLocation slot = new ResourceLocation("textures/gui/container/stats_icons.png");
      this.field_73882_e.func_110434_K().func_110577_a(slot);
      int slotX = 1 + this.addX;
      int slotY = 6 + this.addY;
      this.func_73729_b((int)(slotX * (1.0D / scaleby)), (int)(slotY * (1.0D / scaleby)), 0, 0, 36, 36);
      GL11.glScaled(1.0D / scaleby, 1.0D / scaleby, 1.0D / scaleby);

      // Draws the current page of 72 catalog stacks, then entry 0 at the preview spot; entry 0 is
      // never inside a page because chooseItemIndex is at least 1.
      for(int i = 0; i < this.stacks.size(); ++i) {
         ItemStack toRender = this.stacks.get(i);
         if (toRender != null && i >= this.chooseItemIndex && i < this.chooseItemIndex + 72) {
            this.drawStack(toRender, -117 + (i - this.chooseItemIndex) / 12 * 16 + this.addX, 26 + (i - this.chooseItemIndex) % 12 * 16 + this.addY, x, y, false);
         } else if (toRender != null && i == 0) {
            this.drawStack(toRender, 2 + this.addX, 7 + this.addY, x, y, false);
         }
      }

      this.drawInventoryPanel(x, y);
   }

   /**
    * Draws each panel cell with its slot background and a one-pixel frame around the selected
    * cell, then resets the GL color.
    */
   private void drawInventoryPanel(int mouseX, int mouseY) {
      for(int i = 0; i < this.panelInvIndex.size(); ++i) {
         int px = this.panelX.get(i);
         int py = this.panelY.get(i);
         this.drawStack(this.panelStack(i), px, py, mouseX, mouseY, true);
         if (i == this.selectedPanelCell) {
            func_73734_a(px - 1, py - 1, px + 17, py, -11141291);
            func_73734_a(px - 1, py + 16, px + 17, py + 17, -11141291);
            func_73734_a(px - 1, py, px, py + 16, -11141291);
            func_73734_a(px + 16, py, px + 17, py + 16, -11141291);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         }
      }

   }

   /**
    * Drawing order: background, catalog and panel, which record the hovered stack; then widgets
    * and lore numbers; tooltip last, so it stays on top.
    */
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      try {
         Tessellator.field_78398_a.func_78381_a();
      } catch (Exception ex) {
      }

      this.mousedStackExists = false;
      this.func_73873_v_();
      this.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);

      try {
         Tessellator.field_78398_a.func_78381_a();
      } catch (Exception ex) {
      }

      this.lastMouseX = mouseX;
      this.lastMouseY = mouseY;
      super.func_73863_a(mouseX, mouseY, partialTicks);
      this.drawLoreLineNumbers();
      // listStackSize is 64 while either shift key is held and 1 otherwise; each change rebuilds
      // the catalog with the new count.
      if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
         if (this.listStackSize != 1) {
            this.listStackSize = 1;
            this.updateItemList(this.search.func_73781_b());
         }
      } else if (this.listStackSize != 64) {
         this.listStackSize = 64;
         this.updateItemList(this.search.func_73781_b());
      }

      if (this.mousedStackExists) {
         try {
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            // Draws a translucent overlay on the hovered stack before its tooltip; if the tooltip
            // fails, "ERR" and "OR" are drawn on the stack instead.
            func_73733_a(this.mousedStackX, this.mousedStackY, this.mousedStackX + 16, this.mousedStackY + 16, -2130706433, -2130706433);
            this.renderTooltip(this.mousedStack, mouseX, mouseY);
         } catch (Exception ex) {
            this.func_73731_b(this.field_73886_k, "ERR", this.mousedStackX, this.mousedStackY, 16711680);
            this.func_73731_b(this.field_73886_k, "OR", this.mousedStackX, this.mousedStackY + 9, 16711680);
            ex.printStackTrace();
         }

         GL11.glDisable(GL11.GL_LIGHTING);
         GL11.glEnable(GL11.GL_DEPTH_TEST);
      }

   }

   /**
    * Draws the stack's tooltip next to the mouse, kept inside field_73880_f and field_73881_g, at
    * z level 300. The outer loop always returns after one pass.
    */
   private void renderTooltip(ItemStack stack, int x, int y) {
      List list = stack.func_82840_a(this.field_73882_e.field_71439_g, this.field_73882_e.field_71474_y.field_82882_x);

      for(int i = 0; i < list.size(); ++i) {
         if (i == 0) {
            // The first line is prefixed with § and the hex digit of the rarity field; later lines
            // are gray.
            list.set(i, "§" + Integer.toHexString(stack.func_77953_t().field_77937_e) + list.get(i));
         } else {
            list.set(i, EnumChatFormatting.GRAY + (String)list.get(i));
         }
      }

      if (!list.isEmpty()) {
         GL11.glDisable(GL12.GL_RESCALE_NORMAL);
         RenderHelper.func_74518_a();
         GL11.glDisable(GL11.GL_LIGHTING);
         GL11.glDisable(GL11.GL_DEPTH_TEST);
         int maxWidth = 0;
         Iterator lineIterator = list.iterator();

         while(true) {
            while(lineIterator.hasNext()) {
               String line = (String)lineIterator.next();
               int lineWidth = this.field_73886_k.func_78256_a(line);
               if (lineWidth > maxWidth) {
                  maxWidth = lineWidth;
               }
            }

            // The box starts 12 pixels right of and above the mouse.
            x += 12;
            y -= 12;
            // Example: 3 lines give a height of 8 + 2 + 2 × 10 = 30.
            int height = 8;
            if (list.size() > 1) {
               height += 2 + (list.size() - 1) * 10;
            }

            // If the box would pass field_73880_f, it moves to the left side of the mouse.
            if (x + maxWidth > this.field_73880_f) {
               x -= 28 + maxWidth;
            }

            if (y + height + 6 > this.field_73881_g) {
               y = this.field_73881_g - height - 6;
            }

            this.field_73735_i = 300.0F;
            itemRenderer.field_77023_b = 300.0F;
            int bgColor = -267386864;
            func_73733_a(x - 3, y - 4, x + maxWidth + 3, y - 3, bgColor, bgColor);
            func_73733_a(x - 3, y + height + 3, x + maxWidth + 3, y + height + 4, bgColor, bgColor);
            func_73733_a(x - 3, y - 3, x + maxWidth + 3, y + height + 3, bgColor, bgColor);
            func_73733_a(x - 4, y - 3, x - 3, y + height + 3, bgColor, bgColor);
            func_73733_a(x + maxWidth + 3, y - 3, x + maxWidth + 4, y + height + 3, bgColor, bgColor);
            int borderColor = 1347420415;
            // Halves each RGB channel and keeps alpha, giving the darker end of the side-border
            // gradient.
            int borderDark = (borderColor & 16711422) >> 1 | borderColor & -16777216;
            func_73733_a(x - 3, y - 3 + 1, x - 3 + 1, y + height + 3 - 1, borderColor, borderDark);
            func_73733_a(x + maxWidth + 2, y - 3 + 1, x + maxWidth + 3, y + height + 3 - 1, borderColor, borderDark);
            func_73733_a(x - 3, y - 3, x + maxWidth + 3, y - 3 + 1, borderColor, borderColor);
            func_73733_a(x - 3, y + height + 2, x + maxWidth + 3, y + height + 3, borderDark, borderDark);

            for(int i = 0; i < list.size(); ++i) {
               String line = (String)list.get(i);
               this.field_73886_k.func_78261_a(line, x, y, -1);
               if (i == 0) {
                  // Extra 2-pixel gap under the first line, matching the 2 added to the height.
                  y += 2;
               }

               y += 10;
            }

            this.field_73735_i = 0.0F;
            itemRenderer.field_77023_b = 0.0F;
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            RenderHelper.func_74519_b();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            return;
         }
      }
   }

   /**
    * Sends the current stack, which may be null when the fields are invalid; the result is false
    * when no target is set.
    */
   protected boolean save() {
      return this.sendStack(this.stack);
   }

   /**
    * Packet layout: a byte, 13 for a player inventory target or 0 for a container slot, then the
    * stack, then the int index. It also stores a copy locally so the client shows the change at
    * once; an IOException returns false.
    */
   private boolean sendStack(ItemStack toSend) {
      boolean ownInventory = this.targetInvIndex >= 0;
      if (!ownInventory && (this.targetSlot == null || this.slotIndex < 0)) {
         return false;
      } else {
         try {
            ByteArrayDataOutput out = ByteStreams.newDataOutput();
            out.writeByte(ownInventory ? 13 : 0);
            Packet.func_73270_a(toSend, out);
            out.writeInt(ownInventory ? this.targetInvIndex : this.slotIndex);
            this.field_73882_e.func_71391_r().func_72552_c(new Packet250CustomPayload("AUW|mdslot", out.toByteArray()));
            if (ownInventory) {
               this.field_73882_e.field_71439_g.field_71071_by.func_70299_a(this.targetInvIndex, toSend == null ? null : toSend.func_77946_l());
            } else {
               this.targetSlot.func_75215_d(toSend == null ? null : toSend.func_77946_l());
            }

            return true;
         } catch (IOException ex) {
            ex.printStackTrace();
            return false;
         }
      }
   }

   /**
    * Sends a copy of the snapshot and reloads another copy with resetOriginal false, so the
    * snapshot stays usable for later cancels.
    */
   private void revertToOriginal() {
      ItemStack original = this.originalStack == null ? null : this.originalStack.func_77946_l();
      this.sendStack(original);
      this.loadStack(original == null ? null : original.func_77946_l(), false);
   }

   /**
    * Adds the marker prefix to each bit button whose bit is set in the damage value and removes it
    * from the others; any failure is ignored.
    */
   private void updateBitButtons(String marker) {
      try {
         Iterator buttonIterator = this.field_73887_h.iterator();

         while(true) {
            while(buttonIterator.hasNext()) {
               Object gui = buttonIterator.next();
               if (gui instanceof GuiButton && ((GuiButton)gui).field_73741_f >= 9000 && ((GuiButton)gui).field_73741_f <= 9015) {
                  String str = ((GuiButton)gui).field_73744_e;

                  short d;
                  try {
                     d = Short.parseShort(this.damage.func_73781_b());
                  } catch (NumberFormatException ex) {
                     d = 0;
                  }

                  // Example: damage -1 as a short has all 16 bits set, so every button from 9000
                  // to 9015 is marked.
                  if ((d & 1 << ((GuiButton)gui).field_73741_f - 9000) != 0) {
                     if (str.length() >= marker.length() && str.substring(0, marker.length()).equals(marker)) {
                        continue;
                     }

                     ((GuiButton)gui).field_73744_e = marker + str;
                  } else if (str.length() > marker.length() && str.substring(0, marker.length()).equals(marker)) {
                     ((GuiButton)gui).field_73744_e = str.substring(marker.length());
                  }
               }
            }

            return;
         }
      } catch (Exception ex) {
      }
   }

   /**
    * Returns to the parent screen without saving.
    */
   public void exitGui() {
      Minecraft.func_71410_x().func_71373_a(this.parent);
   }

   /**
    * Removes empty favorite pages at the end while keeping at least one, then saves the configs.
    */
   public void func_73874_b() {
      while(favoritePages.get(favoritePages.size() - 1).isEmpty() && favoritePages.size() != 1) {
         favoritePages.remove(favoritePages.size() - 1);
      }

      ClientProxy.saveConfigs();
   }

   /**
    * Draws one stack at full brightness at z level 200, optionally over a slot background, and
    * records it as hovered when the mouse is inside. Z and GL state are reset even when drawing
    * throws.
    */
   private void drawStack(ItemStack stack, int x, int y, int mouseX, int mouseY, boolean slot) {
      try {
         GL11.glEnable(GL12.GL_RESCALE_NORMAL);
         GL11.glEnable(GL11.GL_DEPTH_TEST);
         if (slot) {
            ResourceLocation slotTexture = new ResourceLocation("textures/gui/container/stats_icons.png");
            this.field_73882_e.func_110434_K().func_110577_a(slotTexture);
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            // At half scale, x * 2 - 2 places the 36-texel background at (x - 1, y - 1) with an
            // 18-pixel size.
            this.func_73729_b(x * 2 - 2, y * 2 - 2, 0, 0, 36, 36);
            GL11.glScalef(2.0F, 2.0F, 2.0F);
         }

         RenderHelper.func_74520_c();
         int lightmapX = 240;
         int lightmapY = 240;
         OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightmapX, lightmapY);
         this.field_73735_i = 200.0F;
         itemRenderer.field_77023_b = 200.0F;
         itemRenderer.func_82406_b(this.field_73886_k, this.field_73882_e.func_110434_K(), stack, x, y);
         itemRenderer.func_94148_a(this.field_73886_k, this.field_73882_e.func_110434_K(), stack, x, y, null);
         // The mouse counts as inside when it is between x + 1 and x + 16 on both axes.
         if (x > mouseX - 17 && x < mouseX && y > mouseY - 17 && y < mouseY && stack != null) {
            this.mousedStackExists = true;
            this.mousedStack = stack;
            this.mousedStackX = x;
            this.mousedStackY = y;
         }
      } catch (Exception ex) {
         System.err.println("drawStack error");
         ex.printStackTrace();
      }

      this.field_73735_i = 0.0F;
      itemRenderer.field_77023_b = 0.0F;
      GL11.glDisable(GL11.GL_LIGHTING);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
   }

   static {
      // The favorite lists are created once per class load; the constructor adds the first page
      // when the list is empty.
      favorites = new ArrayList<ItemStack>();
      favoritePages = new ArrayList<ArrayList<ItemStack>>();
   }
}
