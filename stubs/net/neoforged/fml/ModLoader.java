// Stand-in for NeoForge's loader: as system class loader it applies the mods' mixins with the real Mixin library.
package net.neoforged.fml;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModLoader extends ClassLoader {
    /** Defined here, so that they see each other as the mixins changed them. */
    private static final Pattern OWN = Pattern.compile("(net\\.minecraft|com\\.(mojang|tacz|atsuishio)|ru\\.melnedor)\\..*");
    private static final List<Path> MOD_ROOTS = new ArrayList<>();
    private static IMixinTransformer transformer;

    public ModLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!OWN.matcher(name).matches()) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    /** Boots Mixin once, with the mod ids and mixin configs in each neoforge.mods.toml. */
    private static synchronized IMixinTransformer transformer() throws Exception {
        if (transformer == null) {
            // Lists tacz and superbwarfare as loaded although no toml of theirs is read, unlike
            // NeoForge, which lists only the mods it found.
            ModList.get().mods.addAll(List.of("tacz", "superbwarfare"));
            MixinBootstrap.init();
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                // A regex over the file's lines, not a TOML parser: any modId or config line
                // counts, whatever table it sits in.
                Matcher entry = Pattern.compile("(?m)^(modId|config) *= *\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
                while (entry.find()) {
                    if (entry.group(1).equals("modId")) {
                        ModList.get().mods.add(entry.group(2));
                    } else {
                        Mixins.addConfiguration(entry.group(2));
                    }
                }
                MOD_ROOTS.add(Paths.get(toml.toURI()).getParent().getParent());
            }
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Service.phases.accept(Phase.DEFAULT);
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        return transformer;
    }

    public static synchronized void loadMods() throws Exception {
        transformer();
        for (Path root : MOD_ROOTS) {
            for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (mod.desc.equals("Lnet/neoforged/fml/common/Mod;") && ModList.get().isLoaded((String) mod.values.get(1))) {
                        // Only a no-argument constructor is used; NeoForge can also pass the mod's
                        // event bus or container.
                        Class.forName(node.name.replace('/', '.'), true, getSystemClassLoader()).getConstructor().newInstance();
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        private static IConsumer<Phase> phases;

        private record Key(String name) implements IPropertyKey {
        }

        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
            super.wire(phase, phaseConsumer);
            phases = phaseConsumer;
        }

        IMixinTransformer createTransformer() {
            return getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, readerFlags); // ASM reads and closes the system resource
            return node;
        }

        protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }
        public InputStream getResourceAsStream(String name) { return ModLoader.class.getClassLoader().getResourceAsStream(name); }
        public String getName() { return "ModLoader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
    }
}
