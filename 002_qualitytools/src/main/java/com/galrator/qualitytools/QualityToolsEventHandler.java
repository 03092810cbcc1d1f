/*
 * Keeps the quality data and attribute bonuses of items in step on the server, and shows that data
 * in item tooltips. During the living update tick on the server, untagged player items get a
 * quality tag, and the entity's quality modifiers are rebuilt from its equipment, baubles, main
 * inventory and horse armor through QualityToolsHelper. When an entity joins the world, its
 * existing quality modifiers are refreshed. The tooltip reads the same quality tag back, and login
 * sends reforging materials to the player through ConfigLoader. The notified flag is static and
 * shared by every instance, so config problems are reported once per process.
 */
package com.galrator.qualitytools;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.galrator.qualitytools.config.ConfigLoader;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.HorseArmorType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@SuppressWarnings("unused")
public class QualityToolsEventHandler {

	private static final Random RAND = new Random();
	/**
	 * Because this flag is static, it is set once for the whole process: config problems go only
	 * to the first player whose update reaches the check, not to each player.
	 */
	private static boolean notified = false;
	private ArrayList<EntityPlayerMP> playersLoggedIn = new ArrayList<>();
	
	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
				
		// Only entities in the server world are processed; client-side updates skip all of this.
		if(!event.getEntityLiving().field_70170_p.field_72995_K) {

			// Tagging runs every 13 ticks of the entity's age and attribute rebuilding every 7, so
			// at age 91 both run, tagging first. Non-player entities reach this block but add
			// nothing to itemsToCheck.
			if(event.getEntityLiving().field_70173_aa % 13 == 0) {
				
				ArrayList<ItemStack> itemsToCheck = new ArrayList<>();
				
				if(event.getEntityLiving() instanceof EntityPlayer) {
					
					EntityPlayer player = (EntityPlayer) event.getEntityLiving();
										
					if(!notified) {
						if(!ConfigLoader.problems.isEmpty()) {
							ConfigLoader.notifyProblems(player);
						}
						notified = true;
					}
																			
					// The main inventory, armor and offhand lists are all gathered, so every stack
					// the player carries is checked for a tag.
					if(player.field_71071_by != null) {
						itemsToCheck.addAll(player.field_71071_by.field_70462_a);
						itemsToCheck.addAll(player.field_71071_by.field_70460_b);
						itemsToCheck.addAll(player.field_71071_by.field_184439_c);
					}

					if(Loader.isModLoaded("baubles")) {
						IBaublesItemHandler playerBaubles = BaublesApi.getBaublesHandler(player);
						
						if(playerBaubles != null) {
							for(int i = 0; i < playerBaubles.getSlots(); i++) {
								itemsToCheck.add(playerBaubles.getStackInSlot(i));
							}
						}
					}
				}
				
				// Only stacks without a quality tag get one, so an existing quality is never
				// rerolled by this loop.
				for(ItemStack stack : itemsToCheck) {
					if(!QualityToolsHelper.hasQualityTag(stack)) {
						QualityToolsHelper.generateQualityTag(stack, false);
					}
				}
				
			}
			
			if(event.getEntityLiving().field_70173_aa % 7 == 0) {
								
				// Starts with the entity's current modifiers named qualitytools, keyed by
				// attribute name, and is passed to every slot call below; its final contents go to
				// the attribute map in the last step.
				Multimap<String, AttributeModifier> multimap = HashMultimap.create();
				
				for(IAttributeInstance attribute : event.getEntityLiving().func_110140_aT().func_111146_a()) {
					for(AttributeModifier modifier : attribute.func_111122_c()){
						if(modifier.func_111166_b().equals("qualitytools")) {
							multimap.put(attribute.func_111123_a().func_111108_a(), modifier);
						}
					}
				}
				
				ItemStack item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.MAINHAND);
				// Each equipment slot is passed with the slot's own name string as its key, while
				// baubles, the main inventory and horse armor use "baubles_" names, "inventory"
				// and "horse" instead.
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.MAINHAND.func_188450_d(), multimap);
				item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.OFFHAND);
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.OFFHAND.func_188450_d(), multimap);
				item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.HEAD);
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.HEAD.func_188450_d(), multimap);
				item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.CHEST);
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.CHEST.func_188450_d(), multimap);
				item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.LEGS);
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.LEGS.func_188450_d(), multimap);
				item = event.getEntityLiving().func_184582_a(EntityEquipmentSlot.FEET);
				QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), item, EntityEquipmentSlot.FEET.func_188450_d(), multimap);
				
				if(event.getEntityLiving() instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) event.getEntityLiving();
					
					if(Loader.isModLoaded("baubles")) {
						IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
						for(int i = 0; i < baublesHandler.getSlots(); i++) {
							// One bauble slot index can map to several names, and the same stack
							// is offered once under each "baubles_" + name key.
							for(String slotName : QualityToolsHelper.getBaublesNamesForSlot(i)) {
								QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), baublesHandler.getStackInSlot(i), "baubles_" + slotName, multimap);
							}
						}
					}
					
					// Only the main inventory list is scanned here, because armor and offhand are
					// already covered by the equipment slots above.
					for(ItemStack inventoryItem : player.field_71071_by.field_70462_a) {
						QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), inventoryItem, "inventory", multimap);
					}
				}
				
				if(event.getEntityLiving() instanceof EntityHorse) {
					EntityHorse horse = (EntityHorse) event.getEntityLiving();
					if(horse.func_184783_dl() != HorseArmorType.NONE) {
						// Horse armor is read from the horse's written NBT, where ArmorItem must
						// be a compound tag (type 10); any exception is logged and skips only the
						// horse armor for this pass.
						try {
							NBTTagCompound horseTag = horse.func_189511_e(new NBTTagCompound());
							if(horseTag.func_150297_b("ArmorItem", 10)) {
								QualityToolsHelper.applyAttributesForSlot(event.getEntityLiving(), new ItemStack(horseTag.func_74775_l("ArmorItem")), "horse", multimap);
							}
						} catch (Exception e) {
							FMLLog.warning("[Quality Tools] Caught exception while trying to find horse armor");
							e.printStackTrace();
						}
					}
				}
				
				// The collected modifiers are applied once, after every slot has been processed,
				// in a single call on the entity's attribute map.
				event.getEntityLiving().func_110140_aT().func_111148_a(multimap);
				
			}
			
		}
		
	}
	
	/**
	 * Removes and reapplies the quality tools attribute modifiers when a living entity joins the world.
	 */
	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only living entities on the server are touched; each modifier named qualitytools is
		// removed and then applied again with the same object.
		if(!event.getWorld().field_72995_K && event.getEntity() instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase)event.getEntity();
			for(IAttributeInstance attribute : entity.func_110140_aT().func_111146_a()) {
				for(AttributeModifier modifier : attribute.func_111122_c()){
					if(modifier.func_111166_b().equals("qualitytools")) {
						attribute.func_111124_b(modifier);
						attribute.func_111121_a(modifier);
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onItemTooltip(ItemTooltipEvent event) {
		
		// An empty tag means the item has no quality, and nothing is added to the tooltip.
		NBTTagCompound tag = QualityToolsHelper.getQualityTag(event.getItemStack());
		
		if(!tag.func_82582_d()) {
			event.getToolTip().add("");
			
			// If Color does not name a formatting value, the lookup gives null and the quality
			// name is printed without a color code.
			TextFormatting color = TextFormatting.func_96300_b(tag.func_74779_i("Color"));
			event.getToolTip().add(TextFormatting.GRAY + I18n.func_74838_a("info.quality.name") + (color == null ? "" : color) + I18n.func_74838_a(tag.func_74779_i("Name")));
		
			// Slots is read as a list of strings (type 8); each one becomes a translated line
			// after lower-casing, so MAINHAND gives item.modifiers.mainhand.
			NBTTagList slotList = tag.func_150295_c("Slots", 8);
						
			for(int i = 0; i < slotList.func_74745_c(); i++) {
				String slot = slotList.func_150307_f(i);
				
				event.getToolTip().add(TextFormatting.GRAY + I18n.func_74838_a("item.modifiers." + slot.toLowerCase()));
			}
			
			NBTTagList attributeList = tag.func_150295_c("AttributeModifiers", 10);
			
			for (int i = 0; i < attributeList.func_74745_c(); ++i)
	        {
	            AttributeModifier modifier = SharedMonsterAttributes.func_111259_a(attributeList.func_150305_b(i));
	            String attributeName =  attributeList.func_150305_b(i).func_74779_i("AttributeName");
	            double amount = modifier.func_111164_d();
	            double displayAmount;

	            // Operations 1 and 2 are multiplicative, so their amounts are shown as
	            // percentages: 0.15 displays as 15.
	            if (modifier.func_111169_c() == 1 || modifier.func_111169_c() == 2) {
	            	displayAmount = amount * 100.0D;
	            } else {
	            	displayAmount = amount;
	            }
	            
	            // Positive amounts use the plus key in blue. Negative ones flip the sign for the
	            // take key in red, so -0.1 with operation 1 shows 10. A zero amount adds no line.
	            if(amount > 0.0D) {
	                event.getToolTip().add(TextFormatting.BLUE + " " + I18n.func_74837_a("attribute.modifier.plus." + modifier.func_111169_c(), ItemStack.field_111284_a.format(displayAmount), I18n.func_74838_a("attribute.name." + attributeName)));
	            } else if (amount < 0.0D) {
	                displayAmount = displayAmount * -1.0D;
	                event.getToolTip().add(TextFormatting.RED + " " + I18n.func_74837_a("attribute.modifier.take." + modifier.func_111169_c(), ItemStack.field_111284_a.format(displayAmount), I18n.func_74838_a("attribute.name." + attributeName)));
	            }
	        }
			
		}
	}
	
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side player objects are sent the reforging materials.
		if(event.player instanceof EntityPlayerMP) {
			ConfigLoader.sendReforgingMaterialsToClient((EntityPlayerMP) event.player);
		}
	}
	
}
